// Stand-in for the QQ/WeChat sign-in SDK, which can't be had here. The account signed in on a
// platform is read from the system properties umeng.<PLATFORM>.<key> (keys openid, unionid,
// screen_name, profile_image_url; PLATFORM is QQ or WEIXIN). With no openid or unionid set for
// the platform, the user is taken to have cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final String[] KEYS = {"openid", "unionid", "screen_name", "profile_image_url"};

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    private static Map<String, String> account(SHARE_MEDIA platform) {
        Map<String, String> map = new HashMap<>();
        for (String key : KEYS) {
            String value = System.getProperty("umeng." + platform + "." + key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map.containsKey("openid") || map.containsKey("unionid") ? map : null;
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> map = account(platform);
        if (map == null) {
            listener.onCancel(platform, action);
        } else {
            listener.onComplete(platform, action, map);
        }
    }

    /**
     * Answers at once on the caller's thread from system properties, unlike the real SDK, which
     * opens the platform's sign-in and answers later.
     */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
