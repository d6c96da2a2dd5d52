/*
 * Binds each AffectedAreaImageBean into a grid cell that shows a picture through GlideLoader, with
 * a play overlay on video items. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.garrovia.doctor.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.AffectedAreaImageBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class CommonImageVideoAdapter extends BaseQuickAdapter<AffectedAreaImageBean, MyHolder> {
    private int type;
    public CommonImageVideoAdapter(List<AffectedAreaImageBean> data, int t) {
        super(R.layout.adapter_common_image_video, data);
        type = t;
    }

    @Override
    protected void convert(MyHolder helper, AffectedAreaImageBean item) {
        ImageView view = helper.getView(R.id.adapter_civ);
        ImageView playView = helper.getView(R.id.adapter_civ_play);
        // Only the exact string "video" counts as video; a null or other file type takes the image
        // branch. Both branches set the overlay's visibility, so a recycled holder never keeps the
        // previous item's state. Videos load their thumbnail, and images load the file URL.
        if ("video".equals(item.getFile_type())){
            playView.setVisibility(View.VISIBLE);
            GlideLoader.setPicture(getContext(), view, item.getFile_thumbnail(), 5);
        }else {
            playView.setVisibility(View.GONE);
            GlideLoader.setPicture(getContext(), view, item.getFile_url(), 5);
        }
    }
}
