/*
 * Binds certificate image URLs to list rows, one row per URL. Each row gets a fixed caption chosen
 * by its position and loads its image through GlideLoader.
 */
package com.garrovia.doctor.ui.adapter.login;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LoginCertificationImageAdapter extends BaseQuickAdapter<String, MyHolder> {

    public LoginCertificationImageAdapter(List<String> list) {
        super(R.layout.adpter_login_cer_image,list);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        int layoutPosition = helper.getLayoutPosition();
        TextView tvTxt = helper.getView(R.id.tv_login_cer_txt);
        // Only layout position 0 gets the first caption; every later row, such as positions 1 and
        // 2, gets the second.
        if (layoutPosition==0){
            tvTxt.setText("医生执业证书");
        } else {
            tvTxt.setText("职称证书");
        }
        ImageView imageView = helper.getView(R.id.tv_login_cer_image);
        // An empty or null URL skips loading, so the view keeps whatever image it already held.
        if (!TextUtils.isEmpty(item)){
            GlideLoader.setPicture(getContext(),imageView,item,0);
        }
    }

}
