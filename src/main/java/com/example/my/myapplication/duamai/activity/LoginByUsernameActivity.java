/*
 * Runs the username and password login screen, plus QQ and WeChat sign-in through the UMShareAPI
 * social SDK. A click on a bound view reaches clickView, which either checks the fields and calls
 * MessageApi.login, or starts an OAuth flow whose profile callback fills openId, unionId, nickName
 * and avatarUrl before calling the platform login. Every login request reports back to
 * LoginResultAction or LoginErrorAction, and both close the wait dialog. loginType, taken from the
 * launching Intent, decides where a successful login goes. onActivityResult gets results from the
 * register and account-binding screens and can start the third-party login again.
 */
package com.example.my.myapplication.duamai.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.base.TitlePublicActivity;
import com.example.my.myapplication.duamai.api.BaseErrorAction;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.dialog.DialogHelper;
import com.example.my.myapplication.duamai.util.AppUtil;
import com.example.my.myapplication.duamai.util.Logger;
import com.example.my.myapplication.duamai.util.Preferences;
import com.example.my.myapplication.duamai.util.ToastUtil;
import com.example.my.myapplication.duamai.view.RippleTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class LoginByUsernameActivity extends TitlePublicActivity {

    /**
     * Set to true in onResume and false in onPause, so other code can read it to tell whether this
     * screen is in the foreground.
     */
    public static boolean isVisible;
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.iv_clear_user)
    ImageView ivClearUser;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.btn_login)
    RippleTextView btnLogin;
    @BindView(R.id.tv_qq_login)
    LinearLayout tvQQLogin;
    @BindView(R.id.tv_wechat_login)
    LinearLayout tvWechatLogin;
    @BindView(R.id.tv_text_fast_register)
    TextView tvTextFastRegister;
    @BindView(R.id.tv_text_forget_password)
    TextView tvTextForgetPSW;
    @BindView(R.id.app_version)
    TextView app_version;

    /**
     * userName and password are filled only by checkInput, and handleLoginResult saves userName to
     * preferences after any successful login.
     */
    private String userName;
    private String password;
    /**
     * Starts false, which matches the masked input and the eye_open icon, and is flipped by
     * togglePasswordVisible.
     */
    private boolean passwordVisible;

    //跳转到登录的地方
    private int loginType;

    //判断第三方登录返回的openId
    private String openId;
    /**
     * For QQ, fetchThirdPartyUserInfo moves the platform's unionid into openId and sets this to
     * null. handleLoginResult relies on that null to tell a QQ login from a WeChat one.
     */
    private String unionId;
    private String nickName;
    private String avatarUrl;

    /**
     * Created on the first QQ or WeChat tap and reused after that. Until then onActivityResult
     * skips forwarding to it.
     */
    private UMShareAPI shareApi;


    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_login_by_username;
    }

    @Override
    protected int setTitleText() {
        return R.string.login_four_spacing;
    }

    @Override
    protected void initContentView() {
        // Fills in the last saved login name. The default is an empty string, so the field starts
        // blank on the first run.
        String loginName = (String) Preferences.get(getApplicationContext(), "LoginName", "");
        // With no extra the value is 0, which on success opens MainActivity.
        loginType = getIntent().getIntExtra("loginType", 0);
        if (loginName != null) etUserName.setText(loginName);
        tvQQLogin.setOnClickListener(this);
        tvWechatLogin.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        ivClearUser.setOnClickListener(this);
        tvTextFastRegister.setOnClickListener(this);
        tvTextForgetPSW.setOnClickListener(this);
        ivShowPassword.setOnClickListener(this);
        app_version.setText("当前版本:" + AppUtil.getVersionName());
    }

    @Override
    protected void clickView(int id) {
        switch (id) {
            // The request is sent only when both fields are non-empty after trimming. Otherwise
            // checkInput has already shown a hint.
            case R.id.btn_login:
                if (checkInput())
                    loginByUsername();
                break;
            case R.id.iv_clear_user:
                // The clear icon empties both fields, not only the username.
                et_password.setText("");
                etUserName.setText("");
                break;
            case R.id.iv_show_password:
                togglePasswordVisible();
                break;
            case R.id.tv_qq_login:
                startThirdPartyLogin(SHARE_MEDIA.QQ);//QQ登陆
                break;
            case R.id.tv_wechat_login:
                startThirdPartyLogin(SHARE_MEDIA.WEIXIN);//微信登陆
                break;
            case R.id.tv_text_fast_register:
                Intent it = new Intent(this, RegisterActivity.class);
                // Launched for a result so that a result code of 2 can send the new account name
                // back to the username field.
                startActivityForResult(it, 0);
                break;
            case R.id.tv_text_forget_password:
                Intent intent = new Intent(this, FindPassWordActivity.class);
                startActivity(intent);
                break;
        }
    }

    //获取第三方的数据
    private void startThirdPartyLogin(SHARE_MEDIA platform) {
        // startThirdPartyLogin has to run before fetchThirdPartyUserInfo, because the fetch uses
        // shareApi without a null check.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(LoginByUsernameActivity.this);
        }
        shareApi.doOauthVerify(LoginByUsernameActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(getApplicationContext(), R.string.authorization_start, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Fetching the profile starts only after authorization completes. That profile
                // carries the ids the server login needs.
                fetchThirdPartyUserInfo(platform);//获取第三方用户信息
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(getApplicationContext(), R.string.authorization_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(getApplicationContext(), R.string.authorization_cancel, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fetchThirdPartyUserInfo(SHARE_MEDIA platform) {
        shareApi.getPlatformInfo(LoginByUsernameActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(getApplicationContext(), R.string.get_user_information_start, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.log("授权回调返回用户的数据=" + map);
                if (map != null) {
                    // Copies only the four keys it recognises. A missing key leaves the field
                    // holding the value from an earlier attempt, because nothing resets the fields
                    // first.
                    for (String key : map.keySet()) {
                        if (key.equals("openid")) {
                            openId = map.get(key);
                        }
                        if (key.equals("screen_name")) {
                            nickName = map.get(key);
                        }
                        if (key.equals("profile_image_url")) {
                            avatarUrl = map.get(key);
                        }
                        if (key.equals("unionid")) {
                            unionId = map.get(key);
                        }
                    }

                    // For QQ the platform's unionid is sent as the id. If the map has no
                    // "unionid", openId becomes null and loginQQ sends nothing.
                    if (platform == SHARE_MEDIA.QQ) {
                        openId = map.get("unionid");
                        unionId = null;
                        loginQQ();
                    } else {
                        // WeChat logs in by unionId, so a profile without "unionid" sends no
                        // request.
                        loginWeixin();
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(getApplicationContext(), R.string.get_user_information_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(getApplicationContext(), R.string.get_user_information_cancel, Toast.LENGTH_SHORT).show();
            }
        });
    }


    //微信登录
    private void loginWeixin() {
        // SDK callbacks can arrive after the activity has begun closing, so no dialog or request
        // is started then.
        if (isFinishing()) {
            return;
        }
        if (unionId != null) {
            // The wait dialog stays up until LoginResultAction or LoginErrorAction hides it.
            showWaitDialog(false, R.string.weixin_logining);
            addSubscription(MessageApi.loginByWeixin(unionId, nickName, new LoginResultAction(true), new LoginErrorAction()));
        }
    }



    //QQ登录
    private void loginQQ() {
        if (!isFinishing() && openId != null) {
            showWaitDialog(false, R.string.QQ_logining);
            addSubscription(MessageApi.loginByQQ(openId, nickName, new LoginResultAction(true), new LoginErrorAction()));
        }
    }

    //数据不为空，可以登陆
    private boolean checkInput() {
        // Trimming means "  bob " is sent as "bob", and input made only of spaces counts as empty.
        // The password is trimmed as well.
        userName = etUserName.getText().toString().trim();
        password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(getResources().getString(R.string.login_user_name_hint));
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(getResources().getString(R.string.login_password_hint));
            return false;
        }
        return true;
    }

    //密码是否可见
    private void togglePasswordVisible() {
        passwordVisible = !passwordVisible;
        // Both states add TYPE_CLASS_TEXT to their password variation.
        et_password.setInputType(passwordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT : InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        // While the password is visible the eye_close icon is shown, which offers to hide it
        // again.
        ivShowPassword.setImageDrawable(AppUtil.getDrawable(this, passwordVisible ? R.drawable.eye_close : R.drawable.eye_open));
    }

    private void loginByUsername() {
        showWaitDialog(false, R.string.logining);
        addSubscription(MessageApi.login(userName, password, new LoginResultAction(false), new LoginErrorAction()));
    }

    /**
     * thirdParty picks the analytics event and decides whether a "-3" reply opens the binding
     * screen. The username login passes false, and both social logins pass true.
     */
    public class LoginResultAction implements Action1<String> {
        boolean thirdParty;

        public LoginResultAction(boolean thirdParty) {
            this.thirdParty = thirdParty;
        }

        @Override
        public void call(String tag) {
            handleLoginResult(tag);
        }

        public void handleLoginResult(String tag) {
            Logger.log("登录数据s===" + tag);
            // "0" means success. Any other tag other than a third-party "-3" is shown in an error
            // dialog.
            if ("0".equals(tag)) {
                Preferences.put(getApplicationContext(), "LoginName", userName);
                // A username login logs "login". A third-party login with a null unionId, which is
                // the QQ path, logs "qq_login_success". A third-party login that still has a
                // unionId logs "wx_login".
                MobclickAgent.onEvent(LoginByUsernameActivity.this, !thirdParty ? "login" : unionId == null ? "qq_login_success" : "wx_login");
                if (loginType == 0) {
                    Intent intent = new Intent(LoginByUsernameActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings back the existing MainActivity and removes
                    // the activities above it, so this screen finishes rather than staying on the
                    // back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else if (loginType == 2) {
                    // The screen closes when afterLogin succeeds and also when it fails. The wait
                    // dialog is hidden at the end of this method, before that reply arrives.
                    addSubscription(MessageApi.afterLogin(new Action1<String>() {
                                                     @Override
                                                     public void call(String tag) {
                                                         handleLoginResult(tag);
                                                     }

                                                     public void handleLoginResult(String tag) {
                                                         finish();
                                                     }
                                                 },
                            new BaseErrorAction() {
                                @Override
                                public void call(Throwable throwable) {
                                    super.call(throwable);
                                    finish();
                                }
                            }));

                } else if (loginType == 3) {
                    EventBus.getDefault().post("AnnualReport");
                    finish();
                } else { //其他
                    finish();
                }
            } else if ("-3".equals(tag) && thirdParty) { //需要绑定账号
                Intent intent = new Intent(LoginByUsernameActivity.this, QQBindLoginActivity.class);
                if (openId != null) intent.putExtra("openid", openId);
                intent.putExtra("nickname", nickName);
                intent.putExtra("figureurl_qq_2", avatarUrl);
                if (unionId != null) intent.putExtra("unionid", unionId);
                startActivityForResult(intent, 1);
            } else {
                // Also reached by "-3" on a username login, because that case requires thirdParty.
                DialogHelper.getDialog(LoginByUsernameActivity.this, getString(R.string.login_fail), tag);
            }
            // Runs on every branch, including after finish(), so the dialog never outlives the
            // reply.
            hideWaitDialog();
        }
    }

    /**
     * Keeps BaseErrorAction's error handling and also closes the wait dialog opened before the
     * request.
     */
    public class LoginErrorAction extends BaseErrorAction {
        @Override
        public void call(Throwable throwable) {
            super.call(throwable);
            hideWaitDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the social SDK first, so its own authorization screens can report
        // back before this screen checks its own codes.
        if (shareApi != null) shareApi.onActivityResult(requestCode, resultCode, data);
        Logger.log("接收的返回码：" + resultCode);
        // Only codes above 1 are this app's own. RESULT_OK (-1), RESULT_CANCELED (0) and 1 clear
        // the stored ids instead.
        if (resultCode > 1) {
            // The register screen's code 2 must come with an Intent holding "name". The name is
            // shown in the field and saved as the next default.
            if (resultCode == 2) { //注册返回用户名
                Logger.log("登录界面接收注册传递的名称：" + data.getStringExtra("name"));
                etUserName.setText(data.getStringExtra("name"));
                Preferences.put(getApplicationContext(), "LoginName", data.getStringExtra("name"));
            } else if (resultCode == 3) { //微信绑定
                MobclickAgent.onEvent(LoginByUsernameActivity.this, "wx_bind");
                // After WeChat binding (code 3) the login is retried with the unionId kept from
                // the profile fetch.
                loginWeixin();
            } else { //qq绑定
                MobclickAgent.onEvent(LoginByUsernameActivity.this, "qq_bind_success");
                loginQQ();
            }
        } else {
            unionId = null;
            openId = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }
}
