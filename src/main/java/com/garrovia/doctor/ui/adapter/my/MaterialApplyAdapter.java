/*
 * Binds one material category per row: a selection mark image, a picture loaded through Glide, the
 * name and the tips text.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.MaterialCateBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MaterialApplyAdapter extends BaseQuickAdapter<MaterialCateBean.MaterialCateListBean, MyHolder> {

    public MaterialApplyAdapter(List<MaterialCateBean.MaterialCateListBean> data) {
        super(R.layout.adapter_material_apply, data);
    }

    @Override
    protected void convert(MyHolder helper, MaterialCateBean.MaterialCateListBean item) {
        ImageView mSelect = helper.getView(R.id.adapter_ma_select);
        ImageView mImage = helper.getView(R.id.adapter_ma_image);
        TextView mTitle = helper.getView(R.id.adapter_ma_title);
        TextView mDec = helper.getView(R.id.adapter_ma_dec);
        // Only select == 1 shows the multiple_select image; every other value, including 0, shows
        // multipe_normal. The selection state lives in the bean, so the row must be rebound after
        // it changes.
        if (item.getSelect() == 1) {
            mSelect.setImageResource(R.mipmap.multiple_select);
        } else {
            mSelect.setImageResource(R.mipmap.multipe_normal);
        }
        GlideLoader.setPicture(getContext(), mImage, item.getImg(), 0);
        mTitle.setText(item.getName());
        mDec.setText(item.getTips());

    }
}
