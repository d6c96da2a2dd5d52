/*
 * ViewGroup that shows post thumbnails. setUrlList keeps at most MAX_COUNT urls and rebuilds one
 * ImageView per url, loaded through GlideLoader, each with a click that opens PhotoPreview.
 * onMeasure gives every child the same square cell, worked out from the width and the spacing.
 * onLayout then places the children row by row using that measured width, with columns() deciding
 * the column count for both passes.
 */
package com.garrovia.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrovia.doctor.widget.glide.GlideLoader;
import com.wgw.photo.preview.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine thumbnails of a post: one picture at two thirds of the width, four as a two
 * by two block, otherwise three per row. Tapping a thumbnail opens the full-size pictures (the
 * second list) in the photo preview at that position.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    /**
     * Counted into both the cell size and the height, which is why setSpacing requests a new
     * layout.
     */
    private float mSpacing = 0;
    private final List<String> mUrlList = new ArrayList<>();
    private final List<String> mOriginalList = new ArrayList<>();

    public NineGridTestLayout(Context context) {
        super(context);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Gap between thumbnails, in pixels. */
    public void setSpacing(float spacing) {
        this.mSpacing = spacing;
        requestLayout();
    }

    /**
     * @param urlList      thumbnails to show
     * @param originalList full-size pictures for the preview; the thumbnails when null or empty
     */
    public void setUrlList(List<String> urlList, List<String> originalList) {
        mUrlList.clear();
        mOriginalList.clear();
        if (urlList != null) {
            for (int i = 0; i < urlList.size() && i < MAX_COUNT; i++) {
                mUrlList.add(urlList.get(i));
            }
        }
        if (originalList != null && !originalList.isEmpty()) {
            // The full-size list is not capped, so it may hold more or fewer entries than the
            // thumbnails.
            mOriginalList.addAll(originalList);
        } else {
            mOriginalList.addAll(mUrlList);
        }
        removeAllViews();
        // GONE takes no space, so a post without pictures leaves no gap.
        setVisibility(mUrlList.isEmpty() ? GONE : VISIBLE);
        for (int i = 0; i < mUrlList.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPreview.with(getContext())
                            .sources(new ArrayList<>(mOriginalList))
                            .defaultShowPosition(Math.min(position, mOriginalList.size() - 1))
                            .build()
                            .show(v);
                }
            });
            addView(imageView);
            GlideLoader.setPicture(getContext(), imageView, mUrlList.get(i), 0);
        }
    }

    private int columns() {
        int n = getChildCount();
        // Four pictures use two columns, and every other count uses three. A single picture is
        // handled by the callers before this runs.
        return n == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        if (n == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int cell;
        if (n == 1) {
            // Two thirds of the width with no spacing: 900 px of content gives a 600 px square.
            cell = contentWidth * 2 / 3;
        } else {
            // The cell always allows for three cells and two gaps, even with two columns. 900 px
            // with 10 px spacing gives (900 - 20) / 3 = 293.
            cell = (int) ((contentWidth - mSpacing * 2) / 3);
        }
        int cols = n == 1 ? 1 : columns();
        // Rounds up, so five pictures in three columns take two rows.
        int rows = (n + cols - 1) / cols;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Four pictures at a 293 px cell give 2 × 293 + 10 = 596 px plus the padding.
        int height = (int) (rows * cell + (rows - 1) * mSpacing) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        int cols = n == 1 ? 1 : columns();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            // The cell is read back from the child, so layout uses the size chosen in onMeasure.
            int cell = child.getMeasuredWidth();
            int row = i / cols;
            int col = i % cols;
            int left = (int) (getPaddingLeft() + col * (cell + mSpacing));
            int top = (int) (getPaddingTop() + row * (cell + mSpacing));
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
