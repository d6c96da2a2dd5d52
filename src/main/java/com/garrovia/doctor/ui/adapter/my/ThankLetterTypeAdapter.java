/*
 * Draws the letter category tabs, each labelled with its name and letter count, and highlights one
 * of them by position. The highlighted index is held in the adapter rather than in the items.
 * setPostion updates that index and redraws every row.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.ThankLetterTypeBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 *  感谢信分页--切换
 */

public class ThankLetterTypeAdapter extends BaseQuickAdapter<ThankLetterTypeBean.ThankLetterTypeListBean,MyHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until setPostion is called.
     */
    private int selectPostion = -1;
    public ThankLetterTypeAdapter(List<ThankLetterTypeBean.ThankLetterTypeListBean> data) {
        super(R.layout.thank_letter_type_adapter, data);
    }

    public void  setPostion(int postion){
        this.selectPostion = postion;
        // A full refresh rebinds both the previously highlighted row and the new one, so the old
        // highlight is cleared.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, ThankLetterTypeBean.ThankLetterTypeListBean item) {
        // This is compared with selectPostion. Layout position counts every row in the
        // RecyclerView, so any header views the adapter has shift the category indexes.
        int postion = helper.getLayoutPosition();
        TextView tvTitle = helper.getView(R.id.adpter_lt_name);
        // Name and count are joined by two spaces, so name "A" with 3 letters shows "A  3".
        tvTitle.setText(item.getName()+"  "+item.getLetter_nums());
        if(selectPostion == postion){
            tvTitle.setTextColor(Color.parseColor("#FFa32125"));
            tvTitle.setBackgroundResource(R.drawable.bg_shape_a32125_white_in);
        }else{
            tvTitle.setTextColor(Color.parseColor("#FF999999"));
            tvTitle.setBackgroundResource(R.drawable.bg_shape_999999_white_in25);
        }
    }
}
