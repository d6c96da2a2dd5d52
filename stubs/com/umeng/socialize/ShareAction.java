// Stand-in for Umeng share SDK 7.x ShareAction (not served by any registry): share() hands the
// content to the chosen platform's app and reports it to the listener as handed over
// (onStart, then onResult) on the main looper. No other app is reached here; the last share
// handed over (platform and medium) is kept for a test to read through lastShare() (stand-in only).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static volatile ShareAction lastShare;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Stand-in only (not SDK API): the last share handed over to a platform's app, or null before any. */
    public static ShareAction lastShare() {
        return lastShare;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The medium shared: a UMWeb, UMMin or UMImage. */
    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = listener;
        if (p != null && media != null) {
            lastShare = this;
        }
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            if (p == null || media == null) {
                l.onError(p, new IllegalArgumentException("platform and media are required"));
            } else {
                l.onResult(p);
            }
        });
    }
}
