/*
 * Binds recommended prescription cards: the name, the efficacy, a thumbnail loaded through
 * GlideLoader, the total fee text, a flowing row of tags and a buy button. Tags are shown through
 * a fresh PrescriptionRecommendItemListAdapter built on every bind, laid out by FlowLayoutManager
 * with a transparent grid divider. The buy button's text and background depend only on
 * is_forbid_pay.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionRecommendListAdapter extends BaseQuickAdapter<FamousListBean.FamousItemListBean, MyHolder> {

    private boolean isSearch;

    public PrescriptionRecommendListAdapter(@Nullable List<FamousListBean.FamousItemListBean> data, boolean isSearch) {
        super(R.layout.prescription_recommend_list_adapter, data);
        this.isSearch = isSearch;
    }

    @Override
    protected void convert(MyHolder helper, FamousListBean.FamousItemListBean item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getPrescription_name());

        TextView tvSubTitle = (TextView) helper.getView(R.id.tvSubTitle);
        tvSubTitle.setText(item.getEfficacy());

        ImageView ivProduct = (ImageView) helper.getView(R.id.ivProduct);
        GlideLoader.setPicture(getContext(), ivProduct, item.getThumbnail(), 10);

        TextView tvPriceValue = (TextView) helper.getView(R.id.tvPriceValue);
        // The total fee is set as given, with no currency symbol added here.
        tvPriceValue.setText(item.getTotal_fee());

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.adapter_ail_recycler);
        // Both null and empty tag lists hide the tag row, so cards without tags take no extra
        // height.
        if (item.getTags() != null && item.getTags().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            PrescriptionRecommendItemListAdapter adapter = new PrescriptionRecommendItemListAdapter(new ArrayList<>());
            recyclerView.setLayoutManager(new FlowLayoutManager(getContext(), true));
            recyclerView.setAdapter(adapter);
            // Recycled cards keep their decorations, and the count check keeps a single divider
            // instead of adding another on each rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                RecycleGridDivider build = new RecycleGridDivider.Builder(getContext())
                        .setHorizontalSpan(R.dimen.dimens_10)
                        .setVerticalSpan(R.dimen.dimens_5)
                        .setColorResource(R.color.transparent)
                        .setShowLastLine(false)
                        .build();
                recyclerView.addItemDecoration(build);
            }
            adapter.setNewInstance(item.getTags());
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        TextView tvBuy = (TextView) helper.getView(R.id.btnOrder);
        // A value of 1 shows 直接开方 on the a32125 shape; every other value, including 0, shows 暂停购买
        // on the e1e0e4 shape.
        if (item.getIs_forbid_pay() == 1) {
            tvBuy.setText("直接开方");
            tvBuy.setBackgroundResource(R.drawable.bg_shape_a32125_4);
        } else {
            tvBuy.setText("暂停购买");
            tvBuy.setBackgroundResource(R.drawable.bg_shape_e1e0e4);
        }
    }

}
