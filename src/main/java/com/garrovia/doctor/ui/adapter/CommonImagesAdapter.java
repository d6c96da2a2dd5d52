/*
 * Shows a list of image paths in cells through GlideLoader. An empty entry becomes an upload
 * placeholder, and the constructor's type decides whether filled cells show a delete icon.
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

public class CommonImagesAdapter extends BaseQuickAdapter<String , MyHolder> {
    private int type;
    public CommonImagesAdapter(List<String> data, int t) {
        super(R.layout.adapter_common_images, data);
        type = t;
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        ImageView view = helper.getView(R.id.adapter_ci_img);
        ImageView deleteView = helper.getView(R.id.adapter_ci_deimg);
        // A null or empty string shows the upload icon and hides the delete icon.
        if (TextUtils.isEmpty(item) ){
            view.setImageResource( R.mipmap.upload_icon);
            deleteView.setVisibility(View.GONE);
        }else{
            GlideLoader.setPicture(getContext(), view, item , 5);

            // Type 0 never shows the delete icon; any other value shows it on every filled cell.
            // Both branches set visibility so recycled holders reset.
            if (type == 0){
                deleteView.setVisibility(View.GONE);
            }else {
                deleteView.setVisibility(View.VISIBLE);
            }
        }
    }
}
