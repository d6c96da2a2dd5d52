/*
 * Sets a RecyclerView's or GridView's layout height to its row count times a fixed row height,
 * computed from the adapter's item count. The RecyclerView methods do nothing when the view or its
 * adapter is null. The GridView method needs a non-null view.
 */
package com.garrovia.doctor.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description：RecyclerViewHeight工具
 */
public class RecyclerViewHeightUtil {

    /**
     * 根据单项高度和item个数设置RecyclerView的高度
     * @param recyclerView 滑动控件
     * @param itemHeight 单项高度
     */
    public static void setRecyclerViewHeightBasedOnChildren(RecyclerView recyclerView, int itemHeight) {
        // 如果控件为空，则直接返回
        if (recyclerView == null) {
            return;
        }

        // Height is itemHeight × item count, in the pixels given. For example, 5 items of 120 give
        // 600, and an empty adapter sets height 0.
        RecyclerView.Adapter listAdapter = recyclerView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 获取全部的高度
        int totalHeight = itemHeight * listAdapter.getItemCount();
        // 取出参数参考对象
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // 设置最终的高度
        params.height = totalHeight;
        recyclerView.setLayoutParams(params);
    }

    /**
     * 根据单项高度和行数设置RecyclerView的高度
     *
     * @param recyclerView 滑动控件
     * @param itemHeight   单项高度
     * @param spanCount    每行个数
     */
    public static void setRecyclerViewHeightBasedOnChildren(RecyclerView recyclerView, int itemHeight, int spanCount) {
        // 如果控件为空，则直接返回
        if (recyclerView == null) {
            return;
        }

        RecyclerView.Adapter listAdapter = recyclerView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 获取全部的高度（每行一个单项高度）
        int row = 0;
        // Counts rows by stepping spanCount items at a time, which rounds count/spanCount up. For
        // example, 7 items with spanCount 3 visit 0, 3 and 6, giving 3 × itemHeight. spanCount
        // must be at least 1 for the loop to advance.
        for (int i = 0; i < listAdapter.getItemCount(); i += spanCount) {
            row = row + itemHeight;
        }
        // 取出参数参考对象
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // 设置最终的高度
        params.height = row;
        recyclerView.setLayoutParams(params);
    }

    /**
     * 动态设置GridView的高度
     * @param gridview
     */
    public static void setGridViewHeight(GridView gridview) {
        ListAdapter adapter = gridview.getAdapter();
        if (adapter == null) {
            return;
        }
        int row = 0;
        int columns = gridview.getNumColumns();
        int len = adapter.getCount();
        // One row per columns items, rounded up as above. Each row adds a fixed 90 dp converted to
        // pixels.
        for (int i = 0; i < len; i += columns) {
            // 获取每个子项布局
            View item = adapter.getView(i, null, gridview);
            // 度量声明高度
            item.measure(0, 0); //计算子项View 的宽高
            row = row + DensityUtil.dp2px(90.0F);
        }

        ViewGroup.LayoutParams params = gridview.getLayoutParams();
        params.height = row;
        gridview.setLayoutParams(params);
    }
}
