/*
 * View that draws a heart with a Path and an expanding ring, both sized from the smaller of the
 * padded width and height. setChecked changes only the heart's fill style and colour, then
 * redraws. playAnimation runs one ValueAnimator whose updates set mScale and mRingProgress, and
 * onDraw reads those fields each frame. Because of this, the animation and the checked state are
 * independent of each other.
 */
package com.garrovia.doctor.view.sparkbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Like button: a heart drawn in code, filled purple when checked and a grey outline when not.
 * playAnimation() pops the heart and sends a ring out around it.
 */
public class SparkButton extends View {

    private static final int ACTIVE_COLOR = Color.parseColor("#8A32FB");
    private static final int INACTIVE_COLOR = Color.parseColor("#99242424");

    private final Paint mHeartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHeartPath = new Path();
    private boolean mChecked = false;
    /**
     * Heart size factor: 1 when idle, 0.6 at the start of the animation.
     */
    private float mScale = 1f;
    /**
     * A value of 0 draws no ring. Between 0 and 1 the ring grows and fades.
     */
    private float mRingProgress = 0f;
    private ValueAnimator mAnimator;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeartPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(ACTIVE_COLOR);
    }

    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    public void playAnimation() {
        if (mAnimator != null) {
            // Cancelling first restarts a running animation, so two animators never write the same
            // fields.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(500);
        mAnimator.setInterpolator(new OvershootInterpolator(4f));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                // The value runs 0 to 1, giving a scale from 0.6 to 1.0. Overshoot tension 4
                // pushes it past 1 first, so the heart briefly grows beyond full size.
                mScale = 0.6f + 0.4f * (float) animation.getAnimatedValue();
                // The linear fraction is used here rather than the overshooting value, so the ring
                // grows steadily. It is reset to 0 on the last frame so the ring disappears when
                // the animation ends.
                mRingProgress = f < 1f ? f : 0f;
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is 24 dp, for example 72 px at density 3. It is used unless the parent's
        // spec fixes or limits the size.
        int def = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;

        if (mRingProgress > 0f) {
            mRingPaint.setAlpha((int) (255 * (1f - mRingProgress)));
            // As the radius grows to size / 2, the ring's width shrinks from 10% of size to
            // nothing and its alpha from 255 to 0.
            mRingPaint.setStrokeWidth(size * 0.1f * (1f - mRingProgress));
            canvas.drawCircle(cx, cy, size / 2f * mRingProgress, mRingPaint);
        }

        // The heart's box is 80% of the content square times mScale. In a 72 px view at scale 1, s
        // = 57.6 px.
        float s = size * 0.8f * mScale;
        float left = cx - s / 2f;
        float top = cy - s / 2f;
        mHeartPath.reset();
        // The path starts at the bottom tip and runs up the left lobe to the notch at a quarter
        // height. It then comes down the right lobe back to the tip.
        mHeartPath.moveTo(cx, top + s * 0.95f);
        mHeartPath.cubicTo(left - s * 0.1f, top + s * 0.55f, left + s * 0.05f, top - s * 0.1f, cx, top + s * 0.25f);
        mHeartPath.cubicTo(left + s * 0.95f, top - s * 0.1f, left + s * 1.1f, top + s * 0.55f, cx, top + s * 0.95f);
        mHeartPath.close();

        if (mChecked) {
            mHeartPaint.setStyle(Paint.Style.FILL);
            mHeartPaint.setColor(ACTIVE_COLOR);
        } else {
            mHeartPaint.setStyle(Paint.Style.STROKE);
            mHeartPaint.setColor(INACTIVE_COLOR);
        }
        canvas.drawPath(mHeartPath, mHeartPaint);
    }
}
