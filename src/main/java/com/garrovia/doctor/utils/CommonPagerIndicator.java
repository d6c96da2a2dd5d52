package com.garrovia.doctor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Tab indicator that draws a drawable (an image) under the selected title and slides it to the
 * next title as the pager scrolls. Modes as LinePagerIndicator: MODE_MATCH_EDGE spans the whole
 * tab, MODE_WRAP_CONTENT the title text, MODE_EXACTLY uses the drawable width centred on the tab.
 * The drawable sits yOffset above the bottom edge.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    private int mMode = LinePagerIndicator.MODE_MATCH_EDGE;
    private Drawable mIndicatorDrawable;
    private float mDrawableHeight;
    private float mDrawableWidth;
    private float mYOffset;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();

    private List<PositionData> mPositionDataList;
    private int mPosition;
    private float mOffset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setDrawableHeight(float drawableHeight) {
        this.mDrawableHeight = drawableHeight;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.mDrawableWidth = drawableWidth;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.mIndicatorDrawable = indicatorDrawable;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setYOffset(float yOffset) {
        this.mYOffset = yOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mOffset == 0f) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    private float left(PositionData data) {
        if (mMode == LinePagerIndicator.MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        }
        if (mMode == LinePagerIndicator.MODE_EXACTLY) {
            return data.horizontalCenter() - mDrawableWidth / 2;
        }
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mMode == LinePagerIndicator.MODE_WRAP_CONTENT) {
            return data.mContentRight;
        }
        if (mMode == LinePagerIndicator.MODE_EXACTLY) {
            return data.horizontalCenter() + mDrawableWidth / 2;
        }
        return data.mRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicatorDrawable == null || mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(mPosition, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(mPosition + 1, last)));
        float startLeft = left(current);
        float startRight = right(current);
        float l = startLeft + (left(next) - startLeft) * mStartInterpolator.getInterpolation(mOffset);
        float r = startRight + (right(next) - startRight) * mEndInterpolator.getInterpolation(mOffset);
        float bottom = getHeight() - mYOffset;
        float top = mDrawableHeight > 0 ? bottom - mDrawableHeight : 0;
        mIndicatorDrawable.setBounds((int) l, (int) top, (int) r, (int) bottom);
        mIndicatorDrawable.draw(canvas);
    }
}
