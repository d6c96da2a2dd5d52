/*
 * Shows one purchased consultation per row: patient name, creation time text and an evaluation
 * status label.
 */
package com.garrovia.doctor.ui.adapter.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.ConsultBuyBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyConsultListAdapter extends BaseQuickAdapter<ConsultBuyBean.ConsultListBuyBean, MyHolder> {
    public MyConsultListAdapter(List<ConsultBuyBean.ConsultListBuyBean> data) {
        super(R.layout.my_consult_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, ConsultBuyBean.ConsultListBuyBean bean) {
        myHolder.setText(R.id.user_name,bean.getPatient_name());
        myHolder.setText(R.id.user_time,bean.getCreate_time_text());
        // Only is_evaluate 1 reads 已评价 (evaluated); every other value, including 0, reads 未评价 (not
        // evaluated).
        if (bean.getIs_evaluate()==1){
            myHolder.setText(R.id.user_type,"已评价");
        }else{
            myHolder.setText(R.id.user_type,"未评价");
        }
    }
}
