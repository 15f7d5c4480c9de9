// Stand-in for the QQ/WeChat sign-in SDK, which can't be had here: see UMShareAPI.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only two of the real SDK's many platforms.
     */
    QQ, WEIXIN
}
