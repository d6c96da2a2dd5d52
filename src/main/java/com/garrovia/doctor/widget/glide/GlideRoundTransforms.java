/*
 * Centre-crops a Glide bitmap to the requested size with TransformationUtils.centerCrop and, when
 * the pixel radius is positive, rounds its corners with TransformationUtils.roundedCorners. The
 * constructor converts the radius from dp to pixels once, while equality, hashing and the disk key
 * all use the dp value.
 */
package com.garrovia.doctor.widget.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the picture to the target size and rounds its corners by the given radius in dp
 * (0 gives square corners).
 */
public class GlideRoundTransforms extends BitmapTransformation {

    private static final String ID = "com.garrovia.doctor.widget.glide.GlideRoundTransforms";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusDp;
    private final int radiusPx;

    public GlideRoundTransforms(int radiusDp) {
        this.radiusDp = radiusDp;
        // Uses the system display density and rounds half up: 8 dp at density 2.75 gives 22.0 +
        // 0.5, truncated to 22 px. A dp of 0 or less gives 0 or less, and transform then skips the
        // rounding.
        this.radiusPx = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (radiusPx <= 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        // Compared by dp alone; within one process two equal instances also share the pixel
        // radius, since both read the same system density.
        return o instanceof GlideRoundTransforms && ((GlideRoundTransforms) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of the dp radius follow the id bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
