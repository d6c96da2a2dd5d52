package com.garrovia.doctor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView whose items can be dragged to a new place. startEditMode(position) picks up the item
 * (usually from a long press); moving the finger over another cell moves the item there through
 * the adapter's reorderItems; lifting the finger drops it and calls the OnDropListener.
 */
public class DynamicGridView extends GridView {

    private static final float DRAGGED_ALPHA = 0.5f;

    private OnDragListener mDragListener;
    private OnDropListener mDropListener;

    private long mMobileItemId = INVALID_ROW_ID;
    private int mDragPosition = INVALID_POSITION;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.mDragListener = dragListener;
    }

    public void setOnDropListener(OnDropListener dropListener) {
        this.mDropListener = dropListener;
    }

    /** Enters edit mode and picks up the item at position. */
    public void startEditMode(int position) {
        if (position == INVALID_POSITION || position >= getCount()) {
            return;
        }
        DynamicGridAdapterInterface adapter = getDynamicAdapter();
        if (adapter != null && !adapter.canReorder(position)) {
            return;
        }
        mDragPosition = position;
        mMobileItemId = getAdapter().getItemId(position);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        updateChildrenAlpha();
        if (mDragListener != null) {
            mDragListener.onDragStarted(position);
        }
    }

    public void stopEditMode() {
        mMobileItemId = INVALID_ROW_ID;
        mDragPosition = INVALID_POSITION;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        updateChildrenAlpha();
    }

    private DynamicGridAdapterInterface getDynamicAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof DynamicGridAdapterInterface ? (DynamicGridAdapterInterface) adapter : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMobileItemId == INVALID_ROW_ID) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                DynamicGridAdapterInterface adapter = getDynamicAdapter();
                if (adapter != null && target != INVALID_POSITION && target != mDragPosition
                        && adapter.canReorder(target)) {
                    int old = mDragPosition;
                    adapter.reorderItems(old, target);
                    mDragPosition = target;
                    if (mDragListener != null) {
                        mDragListener.onDragPositionsChanged(old, target);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMobileItemId = INVALID_ROW_ID;
                mDragPosition = INVALID_POSITION;
                updateChildrenAlpha();
                if (mDropListener != null) {
                    mDropListener.onActionDrop();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        updateChildrenAlpha();
    }

    private void updateChildrenAlpha() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean dragged = mMobileItemId != INVALID_ROW_ID && getItemIdAtPosition(first + i) == mMobileItemId;
            child.setAlpha(dragged ? DRAGGED_ALPHA : 1f);
        }
    }

    public interface OnDragListener {

        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    public interface OnDropListener {
        void onActionDrop();
    }
}
