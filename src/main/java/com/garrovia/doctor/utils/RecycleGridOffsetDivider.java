/*
 * Item decoration for RecyclerView grids that gives every cell the same horizontal inset on both
 * sides and a bottom gap below each row. Settings are collected through the base Builder, and
 * build() creates this subclass. The overridden setters only narrow the return type, so a chain of
 * calls keeps the subtype and ends at this build().
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.graphics.Rect;

/**
 * Like RecycleGridDivider, but in a grid every column is offset by the same half gap on both
 * sides, so the outer edges get half a gap too and the cells are spaced evenly from the border.
 */
public class RecycleGridOffsetDivider extends RecycleGridDivider {

    private RecycleGridOffsetDivider(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        super(horizontalSpan, verticalSpan, color, showLastLine);
    }

    @Override
    protected void gridOffsets(Rect outRect, int spanIndex, int spanSize, int spanCount, boolean lastRow) {
        // Splitting the gap into its half and the remainder keeps odd values whole. A span of 15
        // gives left 7 and right 8, so neighbouring cells end up 8 + 7 = 15 apart.
        outRect.left = mHorizontalSpan / 2;
        outRect.right = mHorizontalSpan - mHorizontalSpan / 2;
        // The last row gets no bottom gap unless showLastLine was set.
        outRect.bottom = lastRow && !mShowLastLine ? 0 : mVerticalSpan;
    }

    public static class Builder extends RecycleGridDivider.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setHorizontalSpan(int dimenRes) {
            super.setHorizontalSpan(dimenRes);
            return this;
        }

        @Override
        public Builder setVerticalSpan(int dimenRes) {
            super.setVerticalSpan(dimenRes);
            return this;
        }

        @Override
        public Builder setColorResource(int colorRes) {
            super.setColorResource(colorRes);
            return this;
        }

        @Override
        public Builder setShowLastLine(boolean showLastLine) {
            super.setShowLastLine(showLastLine);
            return this;
        }

        @Override
        public RecycleGridOffsetDivider build() {
            return new RecycleGridOffsetDivider(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
