// Stand-in for RecyclerView-FlexibleDivider 1.4.x (not served by any registry): a horizontal
// divider line of the built size and colour under each item of a vertical list (or each row of a
// grid), none under the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected boolean isLast(RecyclerView parent, int position) {
        int count = itemCount(parent);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            return spanGroup(grid, position) == spanGroup(grid, count - 1);
        }
        return position >= count - 1;
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int tx = (int) child.getTranslationX();
        int top = child.getBottom() + lp.bottomMargin + (int) child.getTranslationY();
        return new Rect(child.getLeft() + tx, top, child.getRight() + tx, top + size);
    }

    @Override
    protected void setOffset(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
