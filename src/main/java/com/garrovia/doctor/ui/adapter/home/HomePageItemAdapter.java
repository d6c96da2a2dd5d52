/*
 * Shows home page menu entries, each as an icon loaded through GlideLoader from the entry's img
 * value together with the entry's name.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class HomePageItemAdapter extends BaseQuickAdapter<HomeIndexBean.MenuListBean, MyHolder> {


    public HomePageItemAdapter(List<HomeIndexBean.MenuListBean> mData) {
        super(R.layout.adpter_home_page_item,mData);
    }

    @Override
    protected void convert(MyHolder holder, HomeIndexBean.MenuListBean item) {
        int layoutPosition = holder.getLayoutPosition();
        ImageView img = holder.getView(R.id.adpter_home_page_item_icon);
        // The image is loaded again on every bind, so a reused row gets the new entry's icon.
        GlideLoader.loader(getContext(),item.getImg(),img);
        TextView name = holder.getView(R.id.adpter_home_page_item_name);
        name.setText(item.getName());
    }


}
