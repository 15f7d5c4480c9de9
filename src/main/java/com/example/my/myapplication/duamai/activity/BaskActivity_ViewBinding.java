/*
 * Binds the view fields of BaskActivity by id and clears them again. Each field is looked up once
 * in the given root with Utils.findRequiredViewAsType and assigned directly onto the activity,
 * which is why those fields are not private. unbind nulls every field and the stored target, so
 * the binder can be used only once.
 */
package com.example.my.myapplication.duamai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.view.RippleTextView;
import com.example.my.myapplication.duamai.view.TimeTextView;

public class BaskActivity_ViewBinding implements Unbinder {
  private BaskActivity target;

  @UiThread
  public BaskActivity_ViewBinding(BaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaskActivity_ViewBinding(BaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or the view is not of the
    // requested class; the quoted field name appears in that error.
    target.textTips1 = Utils.findRequiredViewAsType(source, R.id.textTips1, "field 'textTips1'", TextView.class);
    target.textTips2 = Utils.findRequiredViewAsType(source, R.id.textTips2, "field 'textTips2'", TextView.class);
    target.textTips3 = Utils.findRequiredViewAsType(source, R.id.textTips3, "field 'textTips3'", TextView.class);
    target.textTips4 = Utils.findRequiredViewAsType(source, R.id.textTips4, "field 'textTips4'", TextView.class);
    target.textTips5 = Utils.findRequiredViewAsType(source, R.id.textTips5, "field 'textTips5'", TextView.class);
    target.showErrTime = Utils.findRequiredViewAsType(source, R.id.showErrTime, "field 'showErrTime'", TimeTextView.class);
    target.textGoodsTitle = Utils.findRequiredViewAsType(source, R.id.textGoodsTitle, "field 'textGoodsTitle'", TextView.class);
    target.textGoodsClick = Utils.findRequiredViewAsType(source, R.id.textGoodsClick, "field 'textGoodsClick'", TextView.class);
    target.textEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.textEvaluateTitle, "field 'textEvaluateTitle'", TextView.class);
    target.textEvaluateClick = Utils.findRequiredViewAsType(source, R.id.textEvaluateClick, "field 'textEvaluateClick'", TextView.class);
    target.textEvaluate = Utils.findRequiredViewAsType(source, R.id.textEvaluate, "field 'textEvaluate'", TextView.class);
    target.textGoods = Utils.findRequiredViewAsType(source, R.id.textGoods, "field 'textGoods'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.ivEvaluate = Utils.findRequiredViewAsType(source, R.id.ivEvaluate, "field 'ivEvaluate'", ImageView.class);
    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", RippleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaskActivity target = this.target;
    // A second unbind throws because target is nulled on the first call, before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTips1 = null;
    target.textTips2 = null;
    target.textTips3 = null;
    target.textTips4 = null;
    target.textTips5 = null;
    target.showErrTime = null;
    target.textGoodsTitle = null;
    target.textGoodsClick = null;
    target.textEvaluateTitle = null;
    target.textEvaluateClick = null;
    target.textEvaluate = null;
    target.textGoods = null;
    target.ivGoods = null;
    target.ivEvaluate = null;
    target.title_right_text = null;
  }
}
