/*
 * Renders search results one SearchListItemBean per row. Each row shows a circular avatar loaded
 * through GlideLoader, the nickname, the signature, and a sex icon picked from the bean's numeric
 * sex field.
 */
package com.garrovia.doctor.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.SearchListInfoBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchListInfoBean.SearchListItemBean, MyHolder> {


    public SearchListAdapter(List<SearchListInfoBean.SearchListItemBean> data) {
        super(R.layout.item_searchlist_item, data);

    }


    @Override
    protected void convert(MyHolder myHolder, SearchListInfoBean.SearchListItemBean itemData) {
        ImageView ivHead = myHolder.getView(R.id.sl_head);
        TextView tv_name = myHolder.getView(R.id.sl_name);
        TextView tv_comment = myHolder.getView(R.id.sl_comment);
        ImageView ivSex = myHolder.getView(R.id.sl_sex);
        ImageView ivRank = myHolder.getView(R.id.sl_rank);
        ImageView ivLiveImg = myHolder.getView(R.id.sl_live_img);


        // The avatar load is given the application instance as its context, not the adapter's
        // getContext().
        GlideLoader.setCirclePicture(MyApplication.getInstance(), ivHead, itemData.getHead_image());
        tv_name.setText(itemData.getNick_name());
        tv_comment.setText(itemData.getSignature());
        // Only a value of 1 selects the male icon. Every other value, including 0 or 2, gets the
        // female icon.
        ivSex.setImageResource(itemData.getSex() == 1 ? R.mipmap.icon_male : R.mipmap.icon_female);

    }
}
