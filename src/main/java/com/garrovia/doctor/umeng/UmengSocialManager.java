/*
 * Builds a UMWeb link card from a title, description, optional thumbnail and url, and hands it to
 * a ShareAction for the chosen WeChat target. The result comes back through the caller's
 * UMShareListener. init gets the UMShareAPI instance for the application once, at setup.
 */
package com.garrovia.doctor.umeng;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Web-page sharing through the Umeng share SDK. Share type 1 goes to a WeChat chat, 2 to
 * WeChat Moments.
 */
public class UmengSocialManager {

    public static final int SHARE_WEIXIN = 1;
    public static final int SHARE_WEIXIN_CIRCLE = 2;

    /** Called once from the Umeng setup, after PlatformConfig has the WeChat keys. */
    public static void init(Application application) {
        UMShareAPI.get(application);
    }

    /**
     * Shares a link card.
     *
     * @param type     1 WeChat chat, 2 WeChat Moments
     * @param title    card title
     * @param desc     card description
     * @param imageUrl thumbnail url; no thumbnail when empty
     * @param url      the page opened from the card
     */
    public static void doShare(int type, String title, String desc, String imageUrl, String url,
                               Activity activity, UMShareListener listener) {
        // Only 2 picks Moments; 1 and any other value, such as 0, go to a WeChat chat.
        SHARE_MEDIA platform = type == SHARE_WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        // A null or empty imageUrl leaves the card without a thumbnail instead of failing.
        if (!TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
}
