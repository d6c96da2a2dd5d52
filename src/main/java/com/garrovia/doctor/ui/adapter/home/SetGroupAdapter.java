/*
 * Binds a prescription group row: the group name, the number of prescriptions already in it, and a
 * toggle button. An is_join value of 1 shows a filled "remove" button with white text. Any other
 * value shows an outlined "join" button with dark text. The row only reflects the bean's flags,
 * and any change to membership has to update the bean and rebind.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SetGroupAdapter extends BaseQuickAdapter<PrescriptionGroupBean.PrescriptionGroupListBean, MyHolder> {

    public SetGroupAdapter(List<PrescriptionGroupBean.PrescriptionGroupListBean> data) {
        super(R.layout.adapter_set_group, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionGroupBean.PrescriptionGroupListBean bean) {

        TextView ActSGTitle = helper.getView(R.id.act_sg_title);
        ActSGTitle.setText(bean.getGrouping_name());

        TextView ActSGNum = helper.getView(R.id.act_sg_num);
        // The count is placed inside a fixed text that reads as "joined N prescriptions".
        ActSGNum.setText("已加入" + bean.getJoin_num() + "个处方");

        TextView ActSGJoin = helper.getView(R.id.act_sg_join);
        if(bean.getIs_join()==1){//已加入
            ActSGJoin.setText("移除");
            ActSGJoin.setTextColor(Color.parseColor("#FFFFFF"));
            ActSGJoin.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        }else {
            ActSGJoin.setText("加入");
            ActSGJoin.setTextColor(Color.parseColor("#FF333333"));
            ActSGJoin.setBackgroundResource(R.drawable.border_333333);
        }

    }
}
