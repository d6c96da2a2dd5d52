/*
 * Draws a rank badge for each row from its layout position alone; the string item itself is not
 * read.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class DoctorRankingListAdapter extends BaseQuickAdapter<String, MyHolder> {

    public DoctorRankingListAdapter(List<String> data) {
        super(R.layout.doctor_ranking_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, String s) {
        TextView rank_txt = (TextView) holder.getView(R.id.rank_txt);
        int position = holder.getLayoutPosition();
        // Positions 0 to 2 each get their own badge and the labels NO.1 to NO.3. Every later row,
        // whether at position 3 or 30, shares the fourth badge and the fixed label NO.4.
        if (position == 0) {
            rank_txt.setBackgroundResource(R.mipmap.doctor_rank_1);
            rank_txt.setText("NO.1");
        } else if (position == 1) {
            rank_txt.setBackgroundResource(R.mipmap.doctor_rank_2);
            rank_txt.setText("NO.2");
        } else if (position == 2) {
            rank_txt.setBackgroundResource(R.mipmap.doctor_rank_3);
            rank_txt.setText("NO.3");
        } else {
            rank_txt.setBackgroundResource(R.mipmap.doctor_rank_4);
            rank_txt.setText("NO.4");
        }
    }
}
