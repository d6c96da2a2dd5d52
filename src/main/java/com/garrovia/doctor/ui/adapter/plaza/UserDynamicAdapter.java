/*
 * Treats each string as an image source and loads it into the imgs_moments view through
 * GlideLoader.setPicture, passing the context and the fixed argument 6 along with it.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class UserDynamicAdapter extends BaseQuickAdapter<String, MyHolder> {

    public UserDynamicAdapter(List<String> data) {
        super(R.layout.item_user_dynamic, data);
    }

    @Override
    protected void convert(MyHolder holder, String s) {
        ImageView image = (ImageView) holder.getView(R.id.imgs_moments);
        GlideLoader.setPicture(getContext(), image, s, 6);
    }
}
