// Stand-in for RecyclerView-FlexibleDivider 1.4.x (not served by any registry): the part shared
// by the horizontal and vertical dividers: a divider of `size` px in one colour after every item
// except the last row (or column), drawn in the space it reserves.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final Paint paint = new Paint();
    protected final int size;

    /**
     * If neither color nor colorResId is set, the paint colour is 0 and size stays 0, so this stub
     * neither draws a divider nor reserves space for one. The library instead falls back to the
     * theme's list divider drawable.
     */
    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.colorResId != 0
                ? ContextCompat.getColor(builder.context, builder.colorResId) : builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
    }

    /** True when the item at this adapter position gets no divider after it. */
    protected abstract boolean isLast(RecyclerView parent, int position);

    /** The rectangle the divider after this child covers. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child);

    /** Reserves the divider's space next to the item. */
    protected abstract void setOffset(Rect outRect);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || isLast(parent, position)) {
            return;
        }
        setOffset(outRect);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || isLast(parent, position)) {
                continue;
            }
            c.drawRect(dividerBounds(parent, child), paint);
        }
    }

    protected static int itemCount(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** For a grid: the span group (row, or column for a horizontal grid) of a position. */
    protected static int spanGroup(GridLayoutManager grid, int position) {
        return grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount());
    }

    public static class Builder<T extends Builder<T>> {
        final Context context;
        int size;
        int color;
        int colorResId;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            this.color = color;
            this.colorResId = 0;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T colorResId(int colorResId) {
            this.colorResId = colorResId;
            return (T) this;
        }
    }
}
