/*
 * Displays a list of image sources as thumbnails, one per string, loaded through GlideLoader.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ShippingImagesAdapter extends BaseQuickAdapter<String, MyHolder> {

    public ShippingImagesAdapter(List<String> data){
        super(R.layout.adapter_shipping_images,data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, String bean) {

        ImageView image = holder.getView(R.id.adapter_ci_img);
        GlideLoader.setPicture(getContext(), image, bean, 5);

    }
}
