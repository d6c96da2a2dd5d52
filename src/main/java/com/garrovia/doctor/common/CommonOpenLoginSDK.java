/*
 * Starts and revokes third-party logins through the Umeng UMShareAPI. The WeChat, Sina and QQ
 * entry points all funnel into umLogin, which checks its inputs and, for WeChat and QQ, checks
 * that the client app is installed before asking UMShareAPI for the platform's user info. Results
 * arrive asynchronously on the caller's UMAuthListener.
 */
package com.garrovia.doctor.common;

import android.app.Activity;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.CommonUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方登入工具类
 */

public class CommonOpenLoginSDK {


    public static void loginWx(Activity activity, UMAuthListener umAuthListener) {
        umLogin(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * Revokes the stored WeChat authorization; unlike umLogin, it checks neither the activity nor
     * whether the WeChat client is installed.
     */
    public static void loginOutWx(Activity activity, UMAuthListener umAuthListener) {
        UMShareAPI umShareAPI = UMShareAPI.get(MyApplication.getInstance());
        if (umShareAPI == null) {
            CommonUtils.showMessage(MyApplication.getInstance(), "UMShareAPI is null");
            return;
        }
        umShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
    }


    /**
     * 微博登入
     */
    public static void umSinalogin(Activity activity, UMAuthListener umAuthListener) {
        umLogin(activity, SHARE_MEDIA.SINA, umAuthListener);
    }

    /**
     * QQ登入
     */
    public static void umQQlogin(Activity activity, UMAuthListener umAuthListener) {
        umLogin(activity, SHARE_MEDIA.QQ, umAuthListener);
    }

    /**
     * 第三方登入
     */
    public static void umLogin(Activity activity, SHARE_MEDIA share_media, UMAuthListener umAuthListener) {
        // A null activity or platform returns silently, so the listener is never called in that
        // case.
        if (activity == null || share_media == null) {
            return;
        }
        // Only WeChat and QQ get an installed-client check; Sina and any other platform go
        // straight to UMShareAPI.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            if (!CommonUtils.isAppInstalled(activity, "com.tencent.mm")) {
                CommonUtils.showMessage(MyApplication.getInstance(), "您未安装微信客户端");
                return;
            }
        } else if (share_media == SHARE_MEDIA.QQ) {
            if (!CommonUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                CommonUtils.showMessage(MyApplication.getInstance(), "您未安装QQ客户端");
                return;
            }
        }
        UMShareAPI umShareAPI = UMShareAPI.get(MyApplication.getInstance());
        if (umShareAPI == null) {
            CommonUtils.showMessage(MyApplication.getInstance(), "UMShareAPI is null");
            return;
        }
        // Success, error or cancellation is reported later to umAuthListener; nothing is returned
        // here.
        umShareAPI.getPlatformInfo(activity, share_media, umAuthListener);
    }
}
