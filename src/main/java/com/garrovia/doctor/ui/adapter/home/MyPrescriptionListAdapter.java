/*
 * Binds one prescription entry into a list row: loads the poster image, sets the title, and builds
 * two two-colour lines in which a grey label is followed by a dark value, for the diagnosis and
 * for the purchase count. A select icon reflects the forbid-pay flag. A nested RecyclerView,
 * arranged by a flow layout, shows the entry's grouping labels through a fresh
 * PrescriptionGroupLabelListAdapter on every bind.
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

/**
 * 我的处方列表
 */
public class MyPrescriptionListAdapter extends BaseQuickAdapter<PrescriptionIndexBean.PrescriptionIndexListBean, MyHolder> {


    /**
     * The given list becomes the adapter's backing data, and every row inflates the same layout.
     */
    public MyPrescriptionListAdapter(List<PrescriptionIndexBean.PrescriptionIndexListBean> data) {
        super(R.layout.my_prescription_list_adapter, data);

    }

    @Override
    protected void convert(MyHolder helper, PrescriptionIndexBean.PrescriptionIndexListBean data) {

        ImageView adapterMplIcon = helper.getView(R.id.adapter_mpl_icon);
        GlideLoader.setPicture(getContext(), adapterMplIcon, data.getShare_poster_url(), 5);

        TextView adapterMplTitle = helper.getView(R.id.adapter_mpl_title);
        adapterMplTitle.setText(data.getPrescription_name());

        TextView adapterMplDiagnosis = helper.getView(R.id.adapter_mpl_diagnosis);
        String diagnosis = "诊断（中医证型）：";
        String diagnosisStr = data.getDiagnosis();
        // The label is drawn in #80666666, whose 0x80 alpha makes it half-transparent, and the
        // value in opaque #ff333333, so both parts read as a single line in two shades.
        SDSpannableStringBuilder stringBuilder = new SDSpannableStringBuilder()
                .appendSpan(CommonUtils.resultColorSpan(diagnosis, Color.parseColor("#80666666")), diagnosis)
                .appendSpan(CommonUtils.resultColorSpan(diagnosisStr, Color.parseColor("#ff333333")), diagnosisStr);
        adapterMplDiagnosis.setText(stringBuilder);

        TextView adapterMplBuy = helper.getView(R.id.adapter_mpl_buy);
        String bug = "已购买：";
        // The count gets the unit character appended, so a buy_num of 3 displays as "3份".
        String bugStr = data.getBuy_num() + "份";
        SDSpannableStringBuilder stringBuilder1 = new SDSpannableStringBuilder()
                .appendSpan(CommonUtils.resultColorSpan(bug, Color.parseColor("#80666666")), bug)
                .appendSpan(CommonUtils.resultColorSpan(bugStr, Color.parseColor("#ff333333")), bugStr);
        adapterMplBuy.setText(stringBuilder1);

        ImageView adapterMplBugSelect = helper.getView(R.id.adapter_mpl_buy_select);
        // Only a flag value of exactly 1 shows the selected icon, and every other value shows the
        // normal one.
        if (data.getIs_forbid_pay() == 1) {
            adapterMplBugSelect.setImageResource(R.mipmap.single_select);
        } else {
            adapterMplBugSelect.setImageResource(R.mipmap.single_normal);
        }
        RecyclerView recyclerView = helper.getView(R.id.adapter_mpl_recycler);
        // A new label adapter and layout manager are attached on each bind, so a recycled row
        // never keeps the previous entry's labels.
        PrescriptionGroupLabelListAdapter labelListAdapter = new PrescriptionGroupLabelListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new FlowLayoutManager(getContext(), true));
        recyclerView.setAdapter(labelListAdapter);
        // The nested RecyclerView is reused along with its row, and adding a decoration on every
        // bind would stack the 10-dimen spacing again each time, so it is added only once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_10)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }
        // The grouping list replaces the label adapter's data, and this triggers the label rows to
        // be redrawn.
        labelListAdapter.setNewInstance(data.getPrescription_grouping());
    }
}
