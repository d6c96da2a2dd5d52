/*
 * Shows the form choices in the change-form popup as a single-choice list. selectPostion holds the
 * chosen row index, and convert compares it with each row's layout position to pick the checked or
 * unchecked icon. setPostion stores a new index and rebinds every row.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 更换表单弹窗的Adapter
 */
public class ConsultationFormChangeAdapter extends BaseQuickAdapter<ConsultationFormListBean, MyHolder> {
    /**
     * -1 matches no layout position, so no row is checked until setPostion is called.
     */
    private int selectPostion = -1;
    public ConsultationFormChangeAdapter(List<ConsultationFormListBean> data) {
        super(R.layout.consultation_form_change_adapter,data);
    }
    public void setPostion(int postion){
        this.selectPostion = postion;
        // A full refresh is needed because both the previously checked row and the newly checked
        // row must redraw their icons.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(MyHolder myHolder, ConsultationFormListBean item) {
        TextView mTitle = (TextView) myHolder.getView(R.id.adapter_cfc_title);
        ImageView mNew = (ImageView) myHolder.getView(R.id.adapter_cfc_new);
        mTitle.setText(item.getTitle());
        mNew.setVisibility(item.getIs_new() ==1 ? View.VISIBLE :View.GONE);
        int postion = myHolder.getLayoutPosition();
        ImageView mProtocol = (ImageView) myHolder.getView(R.id.adapter_cfc_protocol);
        // For example, after setPostion(2) the third row gets single_select and every other row
        // gets single_normal.
        if (selectPostion ==postion){
            mProtocol.setImageResource(R.mipmap.single_select);
        }else {
            mProtocol.setImageResource(R.mipmap.single_normal);
        }
    }
}
