/*
 * Binds each agreement prescription to a card: a poster image, the prescription name, a diagnosis
 * line and a purchase count built from colored spans, an icon driven by the forbid-pay flag, and a
 * nested list of grouping labels. The nested RecyclerView gets a new
 * PrescriptionGroupLabelListAdapter on every bind, while its divider decoration is attached only
 * once per recycled view.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class MyAgreementListAdapter extends BaseQuickAdapter<PrescriptionIndexBean.PrescriptionIndexListBean, MyHolder> {

    public MyAgreementListAdapter(List<PrescriptionIndexBean.PrescriptionIndexListBean> data) {
        super(R.layout.my_agreement_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, PrescriptionIndexBean.PrescriptionIndexListBean bean) {
        final PrescriptionIndexBean.PrescriptionIndexListBean item = bean;

        ImageView adapterMplIcon = myHolder.getView(R.id.adapter_mpl_icon);
        GlideLoader.setPicture(getContext(), adapterMplIcon, item.getShare_poster_url(), 5);

        TextView adapterMplTitle = myHolder.getView(R.id.adapter_mpl_title);
        adapterMplTitle.setText(item.getPrescription_name());

        TextView adapterMplDiagnosis = myHolder.getView(R.id.adapter_mpl_diagnosis);
        // The caption span uses a muted color and the diagnosis a darker one, so the two read as
        // label and value within one TextView.
        SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();
        String xtxt = "诊断（中医证型）：";
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#80666666")), xtxt);

        xtxt = item.getDiagnosis();
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#ff333333")), xtxt);

        adapterMplDiagnosis.setText(spannableStringBuilder);

        TextView adapterMplBuy = myHolder.getView(R.id.adapter_mpl_buy);
        SDSpannableStringBuilder spannableStringBuilder1 = new SDSpannableStringBuilder();
        xtxt = "已购买：";
        spannableStringBuilder1.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#80666666")), xtxt);

        // The count gets a unit character appended, so a buy_num of 3 shows "3份".
        xtxt = item.getBuy_num() + "份";
        spannableStringBuilder1.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#ff333333")), xtxt);
        adapterMplBuy.setText(spannableStringBuilder1);

        ImageView adapterMplBuySelect = myHolder.getView(R.id.adapter_mpl_buy_select);
        // A flag of 1 shows the selected icon and any other value shows the unselected one. Both
        // branches set the image, so a recycled card never keeps a stale icon.
        if (item.getIs_forbid_pay() == 1) {
            adapterMplBuySelect.setImageResource(R.mipmap.single_select);
        } else {
            adapterMplBuySelect.setImageResource(R.mipmap.single_normal);
        }

        RecyclerView adapterMplRecycler = myHolder.getView(R.id.adapter_mpl_recycler);
        final PrescriptionGroupLabelListAdapter adapterCount = new PrescriptionGroupLabelListAdapter(new ArrayList<>());

        // A new layout manager and adapter replace whatever the recycled view held before, so
        // labels from another card never linger.
        adapterMplRecycler.setLayoutManager(new FlowLayoutManager(getContext(), true));
        adapterMplRecycler.setAdapter(adapterCount);

        // Decorations stay attached to a recycled RecyclerView, so the transparent gaps are added
        // only on the first bind; adding them on every bind would widen the spacing with each
        // reuse.
        if (adapterMplRecycler.getItemDecorationCount() == 0) {
            adapterMplRecycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_10)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }
        adapterCount.setNewInstance(item.getPrescription_grouping());
    }
}
