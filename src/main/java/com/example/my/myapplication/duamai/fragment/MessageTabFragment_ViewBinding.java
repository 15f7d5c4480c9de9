/*
 * Butter Knife binding for MessageTabFragment. The constructor finds the required tab layout by id
 * and stores it in the fragment's field, throwing if it is missing from the view. unbind clears
 * that field so the view is no longer held.
 */
package com.example.my.myapplication.duamai.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.view.CustomTabLayout;

public class MessageTabFragment_ViewBinding implements Unbinder {
  private MessageTabFragment target;

  @UiThread
  public MessageTabFragment_ViewBinding(MessageTabFragment target, View source) {
    this.target = target;

    target.sortTablayout = Utils.findRequiredViewAsType(source, R.id.message_sort_tab, "field 'sortTablayout'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTabFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortTablayout = null;
  }
}
