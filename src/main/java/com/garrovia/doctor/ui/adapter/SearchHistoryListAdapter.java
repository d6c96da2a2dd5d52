/*
 * Shows the search history as one row per string, writing each string into the row's text view.
 * The adapter keeps no state beyond the list handed to BaseQuickAdapter.
 */
package com.garrovia.doctor.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SearchHistoryListAdapter extends BaseQuickAdapter<String, MyHolder> {


    public SearchHistoryListAdapter(List<String> data) {
        super(R.layout.item_searchhistorylist_item, data);

    }


    @Override
    protected void convert(MyHolder myHolder, String itemData) {
        TextView tvInfo = myHolder.getView(R.id.user_item_info);
        // The stored string is shown exactly as it is, with no trimming or formatting here.
        tvInfo.setText(itemData);
    }
}
