/*
 * Butter Knife view binding for LoginByUsernameActivity. The constructor looks up each @BindView
 * id in a root view and stores the typed result in the activity's package-private fields.
 * Utils.findRequiredViewAsType fails when an id is missing or has the wrong type. unbind clears
 * those fields and the target, so a second call throws.
 */
package com.example.my.myapplication.duamai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.view.RippleTextView;

public class LoginByUsernameActivity_ViewBinding implements Unbinder {
  private LoginByUsernameActivity target;

  @UiThread
  public LoginByUsernameActivity_ViewBinding(LoginByUsernameActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByUsernameActivity_ViewBinding(LoginByUsernameActivity target, View source) {
    this.target = target;

    // The field description is used only in the error message when the view cannot be found or
    // cast.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.ivClearUser = Utils.findRequiredViewAsType(source, R.id.iv_clear_user, "field 'ivClearUser'", ImageView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", RippleTextView.class);
    target.tvQQLogin = Utils.findRequiredViewAsType(source, R.id.tv_qq_login, "field 'tvQQLogin'", LinearLayout.class);
    target.tvWechatLogin = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login, "field 'tvWechatLogin'", LinearLayout.class);
    target.tvTextFastRegister = Utils.findRequiredViewAsType(source, R.id.tv_text_fast_register, "field 'tvTextFastRegister'", TextView.class);
    target.tvTextForgetPSW = Utils.findRequiredViewAsType(source, R.id.tv_text_forget_password, "field 'tvTextForgetPSW'", TextView.class);
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByUsernameActivity target = this.target;
    // target being null marks an earlier unbind. It is cleared before the fields so the binding
    // does not keep the activity alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.ivClearUser = null;
    target.et_password = null;
    target.ivShowPassword = null;
    target.btnLogin = null;
    target.tvQQLogin = null;
    target.tvWechatLogin = null;
    target.tvTextFastRegister = null;
    target.tvTextForgetPSW = null;
    target.app_version = null;
  }
}
