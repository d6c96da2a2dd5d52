/*
 * Lists the prescriptions in a prescription group: poster, name, diagnosis, purchase count and a
 * purchase permission label. The diagnosis and the count each join a muted label and a darker
 * value in one TextView by appending two color spans.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 处方组  列表
 */
public class PrescriptionGroupItemListAdapter extends BaseQuickAdapter<PrescriptionGroupBean.PrescriptionGroupItemListBean, MyHolder> {

    public PrescriptionGroupItemListAdapter(List<PrescriptionGroupBean.PrescriptionGroupItemListBean> data) {
        super(R.layout.prescription_group_item_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionGroupBean.PrescriptionGroupItemListBean item) {
        ImageView icon=helper.getView(R.id.adapter_mpl_icon);
        GlideLoader.setPicture(getContext(),icon,item.getShare_poster_url(),0);
        TextView title=helper.getView(R.id.adapter_mpl_title);
        title.setText(item.getPrescription_name());
        TextView diagnosis=helper.getView(R.id.adapter_mpl_diagnosis);
        // Each appendSpan call gets a color span and the text it covers, so the label 诊断（中医证型）：
        // and the diagnosis after it keep separate colors within one string.
        SDSpannableStringBuilder span=new SDSpannableStringBuilder();
        span.appendSpan(CommonUtils.resultColorSpan("诊断（中医证型）：",Color.parseColor("#80666666")),"诊断（中医证型）：");
        span.appendSpan(CommonUtils.resultColorSpan(item.getDiagnosis(),Color.parseColor("#ff333333")),item.getDiagnosis());
        diagnosis.setText(span);

        TextView price=helper.getView(R.id.adapter_mpl_buy);
        SDSpannableStringBuilder span1=new SDSpannableStringBuilder();
        span1.appendSpan(CommonUtils.resultColorSpan("已购买：",Color.parseColor("#80666666")),"已购买：");
        // The count text is built twice, once for the span and once as the appended text; e.g. 3
        // becomes 3份 in both, after the muted 已购买： label.
        span1.appendSpan(CommonUtils.resultColorSpan(item.getBuy_num()+"份",Color.parseColor("#ff333333")),item.getBuy_num()+"份");
        price.setText(span1);

        TextView text=helper.getView(R.id.adapter_mpl_buy_txt);
        // An is_forbid_pay of 1 shows 允许购买 and anything else shows 不允许购买, the same mapping as
        // PrescriptionGroupAddAdapter.
        if (item.getIs_forbid_pay()==1){
            text.setText("允许购买");
        }else{
            text.setText("不允许购买");
        }

    }
}
