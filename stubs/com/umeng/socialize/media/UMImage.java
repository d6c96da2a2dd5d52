// Stand-in for Umeng share SDK 7.x UMImage (not served by any registry): an image to share, from a
// Bitmap, a URL or file path, or a drawable resource, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap bitmap;
    private final String url;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.url = null;
        this.resId = 0;
    }

    public UMImage(Context context, String url) {
        this.bitmap = null;
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.bitmap = null;
        this.url = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
