/*
 * getItemOffsets and onDraw both call computeOffsets, so the space reserved around each item
 * always matches the coloured strips drawn into it. computeOffsets picks its rule by the layout
 * manager's type. GridLayoutManager is checked before LinearLayoutManager because a grid manager
 * is also a linear one, and both grid kinds go through gridOffsets. Instances come from the
 * Builder, which reads spans from dimen resources; the protected constructor lets subclasses reuse
 * the offset rules.
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing (and optional colour) between RecyclerView items. The horizontal span is the gap
 * between items side by side, the vertical span the gap between rows. In a grid the horizontal
 * gaps are shared out so every column keeps the same width and the outer edges get none; the
 * last row gets a bottom gap only with setShowLastLine(true). With a linear list only the gaps
 * along its direction apply; with other (flow) managers every item gets a right and bottom gap.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    protected final int mHorizontalSpan;
    protected final int mVerticalSpan;
    protected final boolean mShowLastLine;
    /**
     * The fill colour; the Builder's default transparent colour turns drawing off.
     */
    private final Paint mPaint;

    protected RecycleGridDivider(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.mHorizontalSpan = horizontalSpan;
        this.mVerticalSpan = verticalSpan;
        this.mShowLastLine = showLastLine;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view without an adapter position gets no space.
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The state's count is used so it matches the layout in progress.
        int itemCount = state.getItemCount();
        computeOffsets(outRect, position, itemCount, parent.getLayoutManager());
    }

    protected void computeOffsets(Rect outRect, int position, int itemCount, RecyclerView.LayoutManager lm) {
        outRect.set(0, 0, 0, 0);
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            // Span index, row group and span size come from the lookup, so items spanning several
            // columns are handled; the last row is the group of the last item.
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int group = lookup.getSpanGroupIndex(position, spanCount);
            int lastGroup = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            int spanSize = lookup.getSpanSize(position);
            gridOffsets(outRect, spanIndex, spanSize, spanCount, group == lastGroup);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            // The column is taken from the position, assuming items fill the columns in order.
            int spanIndex = position % spanCount;
            // The last row holds the final itemCount % spanCount items, or a full row when that is
            // 0. For example, 7 items in 3 columns make only position 6 last, and 6 items make
            // positions 3 to 5 last.
            boolean lastRow = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
            gridOffsets(outRect, spanIndex, 1, spanCount, lastRow);
        } else if (lm instanceof LinearLayoutManager) {
            // A linear list only gets a gap after each item along its direction; the other span is
            // never used.
            boolean last = position == itemCount - 1;
            if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
                outRect.right = last && !mShowLastLine ? 0 : mHorizontalSpan;
            } else {
                outRect.bottom = last && !mShowLastLine ? 0 : mVerticalSpan;
            }
        } else {
            // Any other manager gives every item a right and bottom gap, including items at the
            // edges.
            outRect.right = mHorizontalSpan;
            outRect.bottom = mVerticalSpan;
        }
    }

    /** Columns share the gaps: column i gets left i*s/n and right s-(i+1)*s/n. */
    protected void gridOffsets(Rect outRect, int spanIndex, int spanSize, int spanCount, boolean lastRow) {
        // For example, span 12 in 3 columns gives left/right of 0/8, 4/4 and 8/0, so each column
        // loses 8. With span 10 the integer division gives 0/7, 3/4 and 6/0, so the shares can
        // differ by a pixel.
        outRect.left = spanIndex * mHorizontalSpan / spanCount;
        outRect.right = mHorizontalSpan - (spanIndex + spanSize) * mHorizontalSpan / spanCount;
        outRect.bottom = lastRow && !mShowLastLine ? 0 : mVerticalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (Color.alpha(mPaint.getColor()) == 0) {
            return;
        }
        Rect offsets = new Rect();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Offsets are recomputed for each child with the same rules as getItemOffsets, rather
            // than read back from the view.
            computeOffsets(offsets, position, itemCount, parent.getLayoutManager());
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds include the margins, so the strips start outside them.
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (offsets.left > 0) {
                // The side strips reach down over the bottom gap so the corners are filled too.
                c.drawRect(left - offsets.left, top, left, bottom + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom + offsets.bottom, mPaint);
            }
            if (offsets.bottom > 0) {
                // The bottom strip runs from the outer edge of the left strip to the outer edge of
                // the right strip.
                c.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, mPaint);
            }
        }
    }

    public static class Builder {
        protected final Context mContext;
        protected int mHorizontalSpan;
        protected int mVerticalSpan;
        protected int mColor = Color.TRANSPARENT;
        /**
         * Defaults are spans of 0, a transparent colour that draws nothing, and a gap after the
         * last row.
         */
        protected boolean mShowLastLine = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        /** Gap between items side by side, from a dimen resource. */
        public Builder setHorizontalSpan(int dimenRes) {
            // getDimensionPixelSize rounds to whole pixels, giving at least 1 for any non-zero
            // size.
            this.mHorizontalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** Gap between rows, from a dimen resource. */
        public Builder setVerticalSpan(int dimenRes) {
            this.mVerticalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            this.mColor = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.mShowLastLine = showLastLine;
            return this;
        }

        public RecycleGridDivider build() {
            return new RecycleGridDivider(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
