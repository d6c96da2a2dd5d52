/*
 * Both helpers are static and keep no state: a caller passes a bitmap and gets back either its PNG
 * encoding or a scaled bitmap.
 */
package com.garrovia.doctor.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers: PNG bytes for upload and scaling to a target size.
 */
public class ImageUtils {

    /** Bitmap 转 PNG 字节数组 */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /** 按目标宽高缩放图片 */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // Width and height scale separately, so the aspect ratio is not kept: 200x100 to 100x100
        // scales by 0.5 and 1.0.
        matrix.postScale(scaleWidth, scaleHeight);
        // The true flag filters the pixels while scaling.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }
}
