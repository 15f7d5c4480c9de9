/*
 * Connects AddressActivity's title_right_text, btn_ok and layout_title_right fields to views in
 * its layout and clears them again in unbind. One binding is made per target, and unbind may run
 * only once.
 */
package com.example.my.myapplication.duamai.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.view.RippleTextView;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Without a given root view, lookups search the activity window's decor view, so they cover
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", RippleTextView.class);
    target.btn_ok = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.layout_title_right = Utils.findRequiredView(source, R.id.layout_title_right, "field 'layout_title_right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_right_text = null;
    target.btn_ok = null;
    target.layout_title_right = null;
  }
}
