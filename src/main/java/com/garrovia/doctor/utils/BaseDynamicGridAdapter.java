package com.garrovia.doctor.utils;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Adapter for DynamicGridView. It keeps its own copy of the items, so reordering during a drag
 * moves items here and not in the caller's list. Item ids stay with their items across moves,
 * which lets the grid follow the dragged item.
 */
public abstract class BaseDynamicGridAdapter<T> extends BaseAdapter implements DynamicGridAdapterInterface {

    private final Context mContext;
    private final ArrayList<T> mItems = new ArrayList<>();
    private final IdentityHashMap<T, Integer> mIdMap = new IdentityHashMap<>();
    private int nextStableId = 0;
    private final int mColumnCount;

    protected BaseDynamicGridAdapter(Context context, List<? extends T> items, int columnCount) {
        this.mContext = context;
        this.mColumnCount = columnCount;
        if (items != null) {
            for (T item : items) {
                mIdMap.put(item, nextStableId++);
                mItems.add(item);
            }
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        if (position < 0 || position >= mItems.size()) {
            return -1;
        }
        Integer id = mIdMap.get(mItems.get(position));
        return id == null ? -1 : id;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < getCount()) {
            T item = mItems.remove(originalPosition);
            mItems.add(newPosition, item);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean canReorder(int position) {
        return true;
    }

    @Override
    public int getColumnCount() {
        return mColumnCount;
    }

    public Context getContext() {
        return mContext;
    }
}
