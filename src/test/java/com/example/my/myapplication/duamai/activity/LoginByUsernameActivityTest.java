/*
 * Robolectric tests of the username login screen against the test server. Robolectric does not
 * launch the screens the activity starts, so tests build them from the started intent, drive them
 * and return their result with receiveResult. Covered are registration filling in the name, input
 * checks and the server's error dialog, routing after success by loginType, QQ and WeChat sign-in
 * whose accounts come from umeng.* system properties, and the clear and show-password icons.
 */
package com.example.my.myapplication.duamai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.ServerTest;
import com.example.my.myapplication.duamai.base.SampleApplicationLike;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginByUsernameActivityTest extends ServerTest {

    /**
     * Collects every String posted on the default EventBus while registered; with no thread mode
     * set, delivery runs on the posting thread.
     */
    public static class Events {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            received.add(event);
        }
    }

    private static LoginByUsernameActivity open(int loginType) {
        return Robolectric.buildActivity(LoginByUsernameActivity.class,
                new Intent(SampleApplicationLike.mInstance, LoginByUsernameActivity.class).putExtra("loginType", loginType)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Uses the credentials the test server accepts and returns only once the screen finishes,
     * which is how success shows.
     */
    private static void signIn(LoginByUsernameActivity activity) throws Exception {
        type(activity, R.id.et_username, "test");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void registeredUserComesBackNamedAndSignsIn() throws Exception {
        LoginByUsernameActivity activity = open(0);
        activity.findViewById(R.id.tv_text_fast_register).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        RegisterActivity registerActivity = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        type(registerActivity, R.id.et_username, "newuser");
        type(registerActivity, R.id.et_password, "pw1");
        registerActivity.findViewById(R.id.btn_ok).performClick();
        waitFor(registerActivity::isFinishing);
        // The register intent is passed back as the request, which pairs RegisterActivity's result
        // code and data with the screen that asked for it.
        shadowOf(activity).receiveResult(register, shadowOf(registerActivity).getResultCode(), shadowOf(registerActivity).getResultIntent());
        assertEquals("newuser", text(activity, R.id.et_username));

        type(activity, R.id.et_password, "pw1");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        // With loginType 0, success opens MainActivity. A new login screen still shows newuser, so
        // the last name outlives the activity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("newuser", text(open(0), R.id.et_username));
    }

    @Test
    public void emptyFieldsToastAndAWrongPasswordShowsTheServersMessage() throws Exception {
        LoginByUsernameActivity activity = open(0);
        activity.findViewById(R.id.btn_login).performClick();
        // An empty name toasts 请输入用户名; a password of only spaces counts as empty and toasts 请输入密码.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_username, "test");
        type(activity, R.id.et_password, "  ");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_password, "bad");
        activity.findViewById(R.id.btn_login).performClick();
        // Expects the message the test server's /login gives for a wrong password. String.valueOf
        // turns the dialog's CharSequence into a String, since String.equals is false for any
        // other CharSequence type.
        waitFor(() -> "用户名或密码错误".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("登录失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void successRoutesByLoginType() throws Exception {
        LoginByUsernameActivity two = open(2);
        signIn(two);
        // loginType 2 starts nothing, but the application's showErrTime is set, so the user's
        // state was loaded during login.
        assertTrue(SampleApplicationLike.mInstance.showErrTime > 0);
        assertNull(shadowOf(two).getNextStartedActivity());

        Events events = new Events();
        // Registered only around the loginType 3 sign-in, because the default EventBus is one per
        // process; exactly one AnnualReport event is expected.
        EventBus.getDefault().register(events);
        signIn(open(3));
        EventBus.getDefault().unregister(events);
        assertEquals(List.of("AnnualReport"), events.received);

        LoginByUsernameActivity other = open(1);
        signIn(other);
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void qqAndWechatBindOnMinus3AndSignInOnTheRetry() throws Exception {
        LoginByUsernameActivity cancelled = open(0);
        cancelled.findViewById(R.id.tv_qq_login).performClick();
        // With no umeng.* property set, UMShareAPI reports a cancel, which shows as the toast
        // 授权已取消.
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast());

        // QQ has only a unionid and WeChat has both ids; the openid extras expected below show
        // which id each platform sends.
        System.setProperty("umeng.QQ.unionid", "qq-union-1");
        System.setProperty("umeng.WEIXIN.openid", "wx-open-1");
        System.setProperty("umeng.WEIXIN.unionid", "wx-union-1");
        try {
            for (int button : new int[]{R.id.tv_qq_login, R.id.tv_wechat_login}) {
                LoginByUsernameActivity activity = open(0);
                activity.findViewById(button).performClick();
                // No binding exists yet (the test server's /loginByThird answers -3), so the bind
                // screen should open. peekNextStartedActivity waits without taking the intent.
                waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
                Intent bind = shadowOf(activity).getNextStartedActivity();
                assertEquals(QQBindLoginActivity.class.getName(), bind.getComponent().getClassName());
                boolean wechat = button == R.id.tv_wechat_login;
                assertEquals(wechat ? "wx-open-1" : "qq-union-1", bind.getStringExtra("openid"));

                QQBindLoginActivity bindActivity = Robolectric.buildActivity(QQBindLoginActivity.class, bind).setup().get();
                type(bindActivity, R.id.et_username, "test");
                type(bindActivity, R.id.et_password, "123456");
                bindActivity.findViewById(R.id.btn_ok).performClick();
                waitFor(bindActivity::isFinishing);
                // The bind screen finishes with 3 for WeChat or 4 for QQ. Handed back without
                // data, this makes the login screen retry, find the new binding and open
                // MainActivity.
                assertEquals(wechat ? 3 : 4, shadowOf(bindActivity).getResultCode());
                shadowOf(activity).receiveResult(bind, shadowOf(bindActivity).getResultCode(), null);
                waitFor(activity::isFinishing);
                assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            // Cleared even when the test fails, so later tests get the cancel path again.
            System.clearProperty("umeng.QQ.unionid");
            System.clearProperty("umeng.WEIXIN.openid");
            System.clearProperty("umeng.WEIXIN.unionid");
        }
    }

    @Test
    public void clearShowPasswordAndVersionLabel() {
        LoginByUsernameActivity activity = open(0);
        assertEquals("当前版本:3.22", text(activity, R.id.app_version));
        type(activity, R.id.et_username, "test");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.iv_clear_user).performClick();
        assertEquals("", text(activity, R.id.et_username));
        assertEquals("", text(activity, R.id.et_password));

        EditText password = activity.findViewById(R.id.et_password);
        activity.findViewById(R.id.iv_show_password).performClick();
        // Each tap flips between a visible and a masked password.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        activity.findViewById(R.id.iv_show_password).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
