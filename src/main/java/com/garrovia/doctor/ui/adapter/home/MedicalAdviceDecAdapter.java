/*
 * Binds each frequently used advice entry to a single text view showing its advice text. The
 * adapter keeps no state of its own and sets up no selection or click handling.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MedicalAdviceDecAdapter extends BaseQuickAdapter<AdviceDataBean.OftenAdviceListBean, MyHolder> {

    public MedicalAdviceDecAdapter(List<AdviceDataBean.OftenAdviceListBean> data) {
        super(R.layout.medical_advice_dec_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, AdviceDataBean.OftenAdviceListBean bean) {
        AdviceDataBean.OftenAdviceListBean item = bean;

        TextView adapterMadTxt = myHolder.getView(R.id.adapter_mad_txt);
        adapterMadTxt.setText(item.getOften_advice());
    }
}
