/*
 * Shows a grid of consultation images, loading each one from the item's content through
 * GlideLoader and overlaying a selection mark when the item is selected.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultImageSelectBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultImagesAdapter extends BaseQuickAdapter<ConsultImageSelectBean, MyHolder> {

    public ConsultImagesAdapter(List<ConsultImageSelectBean> data) {
        super(R.layout.adapter_consult_images, data);
    }


    @Override
    protected void convert(MyHolder helper, ConsultImageSelectBean item) {
        ImageView imgPhoto = helper.getView(R.id.adapter_ci_img);
        ImageView imgSelect = helper.getView(R.id.adapter_ci_select);

        GlideLoader.setPicture(getContext(),
                imgPhoto,
                item.getContent(),
                5);

        // Only select equal to 1 shows the mark; the mark is hidden otherwise, so a reused holder
        // never keeps a mark from an earlier item.
        if (item.getSelect() == 1) {//选中
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            imgSelect.setVisibility(View.GONE);
        }
    }
}
