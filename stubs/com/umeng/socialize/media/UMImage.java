// Stand-in for Umeng share SDK 7.x UMImage (not served by any registry): an image to share, from a
// Bitmap, a URL or file path, or a drawable resource, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.bitmap = null;
        this.resId = resId;
    }
}
