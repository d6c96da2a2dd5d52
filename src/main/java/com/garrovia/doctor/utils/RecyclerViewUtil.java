/*
 * Turns taps and long presses on a RecyclerView into item callbacks that carry the adapter
 * position and the item view. The constructor feeds every touch the list sees into a
 * GestureDetector through an item touch listener. The detector's callbacks find the child under
 * the touch point and pass its position to whichever listener is set at that moment. Listeners may
 * therefore be set or replaced at any time after construction.
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item tap and long-press listeners for any RecyclerView, found from the touch position, so the
 * adapter needs no click code of its own.
 */
public class RecyclerViewUtil {

    private final RecyclerView mRecyclerView;
    private final GestureDetector mGestureDetector;
    /**
     * Both listeners start null, and a gesture that arrives with no listener set is ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public RecyclerViewUtil(Context context, RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mOnItemClickListener != null) {
                    // NO_POSITION comes back for a child whose adapter position is not known, such
                    // as an item being removed, so no callback is made for it.
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(position, child);
                        return true;
                    }
                }
                // The result goes back into GestureDetector.onTouchEvent, whose return value is
                // discarded below, so true or false changes nothing for the list.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mOnItemLongClickListener != null) {
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemLongClickListener.onItemLongClick(position, child);
                    }
                }
            }
        });
        // Each instance adds its own touch listener to the list, and nothing here removes it.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only watches the gestures; the touch still reaches the items.
                mGestureDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View view);
    }
}
