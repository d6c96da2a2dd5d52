/*
 * Binds each string in the list to one image cell. An empty string shows the upload placeholder,
 * and a non-empty one is loaded through GlideLoader, with the delete icon shown or hidden
 * according to the mode given at construction.
 */
package com.garrovia.doctor.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class CommonImagesAdapter2 extends BaseQuickAdapter<String, MyHolder> {

    private int type; //0：展示 1：可删除

    public CommonImagesAdapter2(List<String> data,int type) {
        super(R.layout.adapter_common_images2, data);
        this.type=type;
    }
    @Override
    protected void convert(MyHolder myHolder, String bean) {
        ImageView ivImage = myHolder.getView(R.id.adapter_ci_img);
        ImageView ivDelete = myHolder.getView(R.id.adapter_ci_deimg);
        // An empty entry is the add slot, so its delete icon stays hidden in either mode.
        if (TextUtils.isEmpty(bean)){
            ivImage.setImageResource(R.mipmap.upload_icon);
            ivDelete.setVisibility(View.GONE);
        }else {
            GlideLoader.setPicture(getContext(),ivImage,bean,5);
            // Only 0 hides the icon, so any other type value, such as 1 or 2, shows it for every
            // loaded image.
            if (type==0){
                ivDelete.setVisibility(View.GONE);
            }else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
