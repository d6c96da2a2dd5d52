/*
 * Drawable that paints a rounded rectangle in the background colour with a blurred shadow around
 * it. The Builder holds the settings, and its builder() method creates the drawable, switches the
 * view to a software layer and sets the drawable as the background. onBoundsChange works out the
 * shape rectangle so that the shadow fits inside the bounds. draw paints the shape twice: first
 * with the shadow layer, then plain on top.
 */
package com.garrovia.doctor.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Rounded-rectangle background with a drop shadow drawn around it. Built with Builder, which
 * puts the drawable on the view as its background.
 */
public class ShadowDrawable extends Drawable {

    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mShadowRadius;
    private final int mShapeRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    private RectF mRect;

    private ShadowDrawable(int shapeRadius, int bgColor, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.mShapeRadius = shapeRadius;
        this.mShadowRadius = shadowRadius;
        this.mOffsetX = offsetX;
        this.mOffsetY = offsetY;

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(bgColor);
        // The shadow paint also fills with the background colour. Its shadow layer adds a blurred
        // copy in shadowColor, shifted by the offsets.
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
        // The shape is inset by the shadow radius and moved against the offset, so the shifted
        // blur ends at the bounds. Example: bounds 0,0,200,100 with radius 10, offsetX 0 and
        // offsetY 4 give 10,6,190,86. The shadow, moved 4 down and blurred by 10, then spans 0 to
        // 100.
        mRect = new RectF(bounds.left + mShadowRadius - mOffsetX, bounds.top + mShadowRadius - mOffsetY,
                bounds.right - mShadowRadius - mOffsetX, bounds.bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle exists only after the bounds have been set once, so nothing is drawn
        // before then.
        if (mRect == null) {
            return;
        }
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        // Drawn second so the plain fill covers the shadow paint's fill, leaving only the blur
        // around the edges visible.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The blur and the rounded corners leave parts of the bounds partly or fully see-through,
        // hence translucent.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private final View mView;
        private int mShapeRadius = 0;
        private int mBgColor = 0xffffffff;
        private int mShadowColor = 0x60000000;
        /**
         * With the radius and offsets left at 0, the shape fills the bounds and setShadowLayer
         * with radius 0 removes the shadow.
         */
        private int mShadowRadius = 0;
        private int mOffsetX = 0;
        private int mOffsetY = 0;

        public Builder(View view) {
            this.mView = view;
        }

        public Builder setShapeRadius(int shapeRadius) {
            this.mShapeRadius = shapeRadius;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.mBgColor = bgColor;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.mShadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.mShadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.mOffsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.mOffsetY = offsetY;
            return this;
        }

        /** Sets the shadow background on the view (software layer, which shadow layers need). */
        public ShadowDrawable builder() {
            ShadowDrawable drawable = new ShadowDrawable(mShapeRadius, mBgColor, mShadowColor, mShadowRadius, mOffsetX, mOffsetY);
            // The layer type applies to the whole view, so the view and its content are drawn in
            // software from this point on.
            mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mView.setBackground(drawable);
            return drawable;
        }
    }
}
