/*
 * Saves a picture from a web page into the gallery. savePicture rejects an empty url on the
 * calling thread, then starts a new thread that loads the bitmap with loadBitmap and saves it
 * through CommonUtils. It posts the toast back with runOnUiThread, so showMessage always runs on
 * the main thread. loadBitmap decodes data: urls in memory, fetches anything else over
 * HttpURLConnection, and returns null on any failure.
 */
package com.garrovia.doctor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture shown in a web page to the phone's gallery. The url may be an http(s) address
 * or a data: url with base64 content. The work runs off the main thread; the result is shown as
 * a toast.
 */
public class RequestHandler {

    private final Activity mActivity;

    public RequestHandler(Activity activity) {
        this.mActivity = activity;
    }

    public void savePicture(final String url) {
        if (TextUtils.isEmpty(url)) {
            CommonUtils.showMessage(mActivity, "图片地址为空");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = loadBitmap(url);
                // Saving is tried only when a bitmap came back, so a null bitmap and a failed save
                // both lead to the failure toast. The current millis in the name keep repeated
                // saves from sharing a name.
                final boolean success = bitmap != null
                        && CommonUtils.saveBitmapToGallery(mActivity, bitmap, "Web_" + System.currentTimeMillis());
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showMessage(mActivity, success ? "已成功保存到相册！" : "保存失败，请稍后重试");
                    }
                });
            }
        }).start();
    }

    private Bitmap loadBitmap(String url) {
        try {
            if (url.startsWith("data:")) {
                int comma = url.indexOf(',');
                // Everything after the first comma is decoded as base64, and the media type before
                // it is not checked.
                byte[] bytes = Base64.decode(url.substring(comma + 1), Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts are in milliseconds: 15 s to connect and 30 s between reads.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
