/*
 * Drives the personal page inside MainActivity. The avatar opens the login screen, and once signed
 * in, the buyer and seller message entries open MessageActivity with userType 0 and 1. The role
 * buttons then swap the buyer and seller layouts.
 */
package com.example.my.myapplication.duamai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.ServerTest;
import com.example.my.myapplication.duamai.activity.LoginByUsernameActivity;
import com.example.my.myapplication.duamai.activity.MainActivity;
import com.example.my.myapplication.duamai.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest extends ServerTest {

    private MainActivity activity;

    /**
     * Clicks, then idles the main looper so that any work the click posted has run, and takes the
     * next started intent, or null if there is none. The intent is consumed, so each tap sees only
     * its own.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tapsOpenLoginAndMessagesAndSwitchTheRole() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = tap(R.id.head_img);
        assertEquals(LoginByUsernameActivity.class.getName(), login.getComponent().getClassName());
        // loginType 1 is the value for which the login screen starts nothing after success.
        assertEquals(1, login.getIntExtra("loginType", 0));
        // Signed in from here, the login screen closes and brings the user back to this page.
        LoginByUsernameActivity loginActivity = Robolectric.buildActivity(LoginByUsernameActivity.class, login).setup().get();
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText("test");
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText("123456");
        loginActivity.findViewById(R.id.btn_login).performClick();
        waitFor(loginActivity::isFinishing);
        assertNull(shadowOf(loginActivity).getNextStartedActivity());
        Intent buyer = tap(R.id.message_manager);
        assertEquals(MessageActivity.class.getName(), buyer.getComponent().getClassName());
        assertEquals("0", buyer.getStringExtra("userType"));
        assertEquals("1", tap(R.id.message_manager_seller).getStringExtra("userType"));

        // The returned intents are not used here. role_change hides the buyer layout and shows the
        // seller one, and role_change_seller switches back.
        tap(R.id.role_change);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_buyer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_seller).getVisibility());
        tap(R.id.role_change_seller);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_buyer).getVisibility());
    }
}
