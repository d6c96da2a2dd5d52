/*
 * Initialises Umeng's common SDK with the app key and message secret from string resources on
 * channel "umeng", registers WeChat credentials and a file provider authority, then passes the
 * application instance to UmengSocialManager.
 */
package com.garrovia.doctor.utils;

import android.content.Context;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.umeng.UmengSocialManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {
    public void UMinit(Context context) {
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "umeng", UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_messagesecret));

        // 微信appkey  appsecret
        PlatformConfig.setWeixin(context.getString(R.string.wx_app_id), context.getString(R.string.wx_app_secret));
        // This authority has to match a FileProvider declared for the app, or file sharing through
        // WeChat cannot resolve file URIs.
        PlatformConfig.setWXFileProvider("com.garrovia.doctor.fileprovider");
        // Uses the application instance rather than the context passed in.
        UmengSocialManager.init(MyApplication.getInstance());

    }
}
