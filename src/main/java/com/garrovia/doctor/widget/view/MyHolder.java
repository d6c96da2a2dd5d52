/*
 * A view holder that adds no state and only hands its item view to BaseViewHolder.
 */
package com.garrovia.doctor.widget.view;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyHolder extends BaseViewHolder {
    public MyHolder(View view) {
        super(view);
    }
}
