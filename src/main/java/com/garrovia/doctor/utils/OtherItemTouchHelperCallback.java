/*
 * Lets rows of an OtherEditDrugAdapter list be reordered by vertical drag, with swiping off and
 * the last row fixed in place. Each accepted move swaps the two entries in the adapter's data list
 * and notifies the adapter. At most once per 50 ms it also posts an EventBus message with code
 * 1063 carrying a pixel offset of 80 dp per row moved. scrollDeltaTime and scrollDeltaPosition
 * carry state across the moves of one drag, and clearView resets the position when the drag ends.
 */
package com.garrovia.doctor.utils;

import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.ui.adapter.home.OtherEditDrugAdapter;

import java.util.Collections;

public class OtherItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private OtherEditDrugAdapter adapter;
    private long scrollDeltaTime = 0;
    private int scrollDeltaPosition = 0;

    public OtherItemTouchHelperCallback(OtherEditDrugAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //拖动 （上下可以，最后一项不可拖动）
        final int dragFlags = viewHolder.getLayoutPosition() == adapter.getData().size() - 1 ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        //侧滑 （不可侧滑）
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // Refusing the last position as source or target keeps other rows from being dropped below
        // it.
        if (fromPosition == adapter.getData().size() - 1 || toPosition == adapter.getData().size() - 1) {
            return false;
        }
        Collections.swap(adapter.getData(), fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Throttles the scroll events. Moves inside 50 ms still swap the data but post nothing,
        // and their row distance adds into the next posted offset.
        if (System.currentTimeMillis() - scrollDeltaTime > 50) {
            scrollDeltaTime = System.currentTimeMillis();
            // 0 means no event has been posted yet in this drag. If the first posted move goes
            // from row 2 to row 4, the event carries 2 × dp2px(80) pixels, and a later move back
            // to row 3 carries -dp2px(80).
            if (scrollDeltaPosition == 0) scrollDeltaPosition = fromPosition;
            if (scrollDeltaPosition > toPosition) {
                EventBusUtils.post(new EventMessage<>(1063, -DensityUtil.dp2px(80.0F) * (scrollDeltaPosition - toPosition)));
            } else {
                EventBusUtils.post(new EventMessage<>(1063, DensityUtil.dp2px(80.0F) * (toPosition - scrollDeltaPosition)));
            }
            scrollDeltaPosition = toPosition;
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //侧滑时回调，这里不用，所以不体现
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Runs only when a drag starts with a holder. The idle callback arrives with a null
        // holder, and clearView restores that row instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            //拖动目标时给个背景，否则界面这里会有缓存问题
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            new ShadowDrawable.Builder(viewHolder.itemView)
                    .setBgColor(Color.parseColor("#ffffff"))
                    .setShadowColor(Color.parseColor("#60000000"))
                    .setShadowRadius(20)
                    .setOffsetX(0)
                    .setOffsetY(0)
                    .setShapeRadius(20)
                    .builder();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Color 0 is transparent, which undoes the drag background. Resetting scrollDeltaPosition
        // makes the next drag measure its offsets from its own first row.
        viewHolder.itemView.setBackgroundColor(0);
        scrollDeltaPosition = 0;
        super.clearView(recyclerView, viewHolder);
    }

}
