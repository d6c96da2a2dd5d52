/*
 * Builds a vertical letter index from the group titles and highlights the entry whose layout
 * position matches the stored index. setPostion stores the index and rebinds every row, so only
 * one letter shows the highlight.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectOtherProvinceLetterListAdapter extends BaseQuickAdapter<ProvinceListBean.AllListItemBean, MyHolder> {

    public SelectOtherProvinceLetterListAdapter(List<ProvinceListBean.AllListItemBean> data) {
        super(R.layout.select_other_province_letter_list_adapter, data);
    }

    /**
     * -1 matches no row, so no letter is highlighted until setPostion runs.
     */
    private int pos = -1;

    public void setPostion(int s_pos) {
        pos = s_pos;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, ProvinceListBean.AllListItemBean item) {
        // This local shadows the field; the comparison below reads the stored index as this.pos.
        int pos = helper.getLayoutPosition();
        TextView letter_txt = helper.getView(R.id.letter_txt);
        letter_txt.setText(item.getTitle());

        View bgView = helper.getView(R.id.letter_bg);

        // The highlighted letter shows its background view and white text; the others hide the
        // background and use grey.
        if (pos == this.pos) {
            bgView.setVisibility(View.VISIBLE);
            letter_txt.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            bgView.setVisibility(View.GONE);
            letter_txt.setTextColor(Color.parseColor("#FF888888"));
        }
    }
}
