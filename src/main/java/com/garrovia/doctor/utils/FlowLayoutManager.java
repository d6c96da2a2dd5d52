/*
 * Each layout pass scraps every attached view, then rebinds and places all items from position 0.
 * Items run left to right and wrap at the content width, with no gap of their own; spacing comes
 * from decorations or margins. The pass records the content height, which canScrollVertically and
 * scrollVerticallyBy rely on. It then reapplies the stored scroll offset by shifting the children,
 * so scrolling never triggers a new layout.
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView layout for chips: items go left to right and wrap to the next line when the row
 * is full. Item decorations and margins are part of each item's size. All items are laid out at
 * once (chip lists are short); when the content is taller than the view it scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean mAutoMeasure;
    /**
     * This is how far the content is scrolled up, kept between 0 and mTotalHeight minus the view
     * height.
     */
    private int mVerticalOffset = 0;
    /**
     * Content height including top and bottom padding, as set by the last layout pass.
     */
    private int mTotalHeight = 0;

    /**
     * @param autoMeasure true lets a wrap_content RecyclerView take the height of its lines
     */
    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.mAutoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mAutoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            mTotalHeight = 0;
            mVerticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;

        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // No width or height is counted as used, so each item is measured against the full
            // available area.
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left test stops an item that already starts a line from wrapping again, so
            // an item wider than the row gets a row to itself and overflows it.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mTotalHeight = y + lineHeight + getPaddingBottom();

        // keep the scroll position inside the new content
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        // Children were placed as if unscrolled, so the kept offset is reapplied by shifting them.
        // For example, a stored offset of 300 with 800 px of content in a 600 px view is cut to
        // 200.
        int offset = Math.min(mVerticalOffset, maxOffset);
        mVerticalOffset = 0;
        if (offset > 0) {
            offsetChildrenVertical(-offset);
            mVerticalOffset = offset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return mTotalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        // The new offset is clamped to 0..maxOffset and only the part used is returned. For
        // example, offset 150, max 200 and dy 100 give target 200 and 50 consumed, which tells
        // RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(maxOffset, mVerticalOffset + dy));
        int consumed = target - mVerticalOffset;
        if (consumed != 0) {
            offsetChildrenVertical(-consumed);
            mVerticalOffset = target;
        }
        return consumed;
    }
}
