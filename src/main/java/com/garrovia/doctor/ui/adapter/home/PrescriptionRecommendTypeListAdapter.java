package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * Expandable group headers; tapping the open group again collapses it.
 */
public class PrescriptionRecommendTypeListAdapter extends BaseQuickAdapter<PrescriptionGroupBean.PrescriptionGroupListBean, MyHolder> {
    /**
     * old_pos equals new_pos when that group was closed by tapping it again, else -1. new_pos starts
     * at 0, so row 0 binds as open before any setPostion call.
     */
    private int old_pos = -1;
    private int new_pos;

    public PrescriptionRecommendTypeListAdapter(@Nullable List<PrescriptionGroupBean.PrescriptionGroupListBean> data) {
        super(R.layout.prescription_recommend_type_list_adapter, data);
    }

    /**
     * Decides whether the tapped group opens or closes, then rebinds every row; convert only reads
     * new_pos and old_pos.
     */
    public void setPostion(int position) {
        this.old_pos = (position == new_pos && old_pos != new_pos) ? new_pos : -1;
        this.new_pos = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(MyHolder helper, PrescriptionGroupBean.PrescriptionGroupListBean item) {

        LinearLayout aitl_adpter_bg = (LinearLayout) helper.getView(R.id.aitl_adpter_bg);
        View aitl_adpter_select_line = helper.getView(R.id.aitl_adpter_select_line);
        TextView aitl_adpter_select_txt = (TextView) helper.getView(R.id.aitl_adpter_select_txt);
        final ImageView aitl_adpter_select_icon = (ImageView) helper.getView(R.id.aitl_adpter_select_icon);

        aitl_adpter_select_txt.setText(item.getGrouping_name());

        RecyclerView recyclerView = helper.getView(R.id.recycler);

        aitl_adpter_select_icon.setVisibility(View.GONE);

        // State is only read while binding, so any number of binds shows the same result. The row
        // at new_pos is closed when old_pos equals new_pos, otherwise it is open.
        if (helper.getLayoutPosition() == new_pos) {//当前点击的
            if (old_pos == new_pos) {//点同一个
                aitl_adpter_select_line.setVisibility(View.GONE);
                aitl_adpter_select_txt.setTextColor(Color.parseColor("#FF333333"));
                aitl_adpter_select_icon.setImageResource(R.mipmap.age_icon_down);
                recyclerView.setVisibility(View.GONE);

                return;
            }
            aitl_adpter_select_line.setVisibility(View.VISIBLE);
            aitl_adpter_select_txt.setTextColor(Color.parseColor("#FFa32125"));
            aitl_adpter_select_icon.setImageResource(R.mipmap.age_icon_up);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            aitl_adpter_select_line.setVisibility(View.GONE);
            aitl_adpter_select_txt.setTextColor(Color.parseColor("#FF333333"));
            aitl_adpter_select_icon.setImageResource(R.mipmap.age_icon_down);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
