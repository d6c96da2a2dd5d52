/*
 * Produces a blurred, downscaled copy of a Glide bitmap. transform draws the source onto a pooled
 * ARGB_8888 bitmap shrunk by the sampling factor. When the radius is positive, it then runs three
 * rounds, each a horizontal pass into a scratch array followed by a vertical pass back, and writes
 * the pixels into the bitmap. equals, hashCode and updateDiskCacheKey all derive from radius and
 * sampling, so Glide's memory and disk caches tell differently configured instances apart.
 */
package com.garrovia.doctor.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the picture: it is first shrunk by the sampling factor, then blurred with three box-blur
 * passes of the given radius (close to a gaussian blur), in plain Java.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Fixed identity fed into the disk key ahead of the numbers, so this transformation's keys
     * differ from those of another transformation built with the same values.
     */
    private static final String ID = "com.garrovia.doctor.widget.glide.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling of 0 or below becomes 1, which keeps the divisions in transform and the 1f /
        // sampling scale away from zero; radius is kept as given, and 0 or less means no blur at
        // all. The context is not used.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors and is clamped to one pixel: a 1080×720 source with sampling 4
        // gives 270×180, and a 3-pixel-wide source with sampling 4 still gives width 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);

        // The config is fixed to ARGB_8888 so that the 32-bit packing the blur passes unpack and
        // rebuild matches the pixels read back.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at (0,0), land on the
        // small bitmap; FILTER_BITMAP_FLAG asks for filtered sampling so the shrink blends
        // neighbouring pixels instead of dropping them.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        if (radius > 0) {
            int[] pixels = new int[width * height];
            // getPixels with stride width fills the array row by row, so pixel (x, y) sits at y *
            // width + x, the layout both passes index by.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] tmp = new int[pixels.length];
            // Each round blurs rows from pixels into tmp and columns from tmp back into pixels, so
            // the result ends in pixels; three box rounds give a bell-shaped falloff whose spread
            // grows with radius.
            for (int pass = 0; pass < 3; pass++) {
                boxBlurHorizontal(pixels, tmp, width, height, radius);
                boxBlurVertical(tmp, pixels, width, height, radius);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * Averages each channel over up to r neighbours on either side within the row. At the edges
     * the window is cut short and n counts only pixels inside it, so the first pixel of a row with
     * r = 2 averages 3 values, not 5. in and out must be different arrays, because every window
     * reads unchanged source values.
     */
    private static void boxBlurHorizontal(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                int from = Math.max(0, x - r), to = Math.min(w - 1, x + r);
                for (int i = from; i <= to; i++) {
                    int p = in[row + i];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would turn opaque
                    // pixels' alpha negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Every average lies in 0..255, so the shifted channels never overlap when
                // reassembled.
                out[row + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    /**
     * The same averaging down each column, reading with stride w and writing into out at the same
     * index.
     */
    private static void boxBlurVertical(int[] in, int[] out, int w, int h, int r) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                int from = Math.max(0, y - r), to = Math.min(h - 1, y + r);
                for (int i = from; i <= to; i++) {
                    int p = in[i * w + x];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    /**
     * Equal exactly when radius and sampling match, the same fields hashCode and the disk key use,
     * so equal instances share cache entries.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes, radius then sampling as big-endian ints, follow the id bytes; changing this
        // layout changes every stored key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampling).array());
    }
}
