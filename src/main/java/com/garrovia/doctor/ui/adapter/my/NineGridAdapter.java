/*
 * Shows a grid of image addresses plus one trailing tile that acts as the add button.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class NineGridAdapter extends BaseQuickAdapter<String, MyHolder> {

    /**
     * The caller's own list gets an empty entry appended, so that list now ends with the add tile
     * and holds one more item than there are images.
     */
    public NineGridAdapter(List<String> entity) {
        super(R.layout.item_img,entity);
        entity.add("");
    }

    @Override
    protected void convert(MyHolder helper, String item) {

        ImageView iv_thum = helper.getView(R.id.iv_thum);
        ImageView imgs_delete = helper.getView(R.id.imgs_delete);
        ImageView iv_add = helper.getView(R.id.iv_add);

        // The empty entry shows only the add icon, and every other entry shows the thumbnail with
        // its delete icon.
        if (item.equals("")){
            iv_thum.setVisibility(View.GONE);
            imgs_delete.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
        }else{
            iv_thum.setVisibility(View.VISIBLE);
            imgs_delete.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }

        GlideLoader.setPicture(getContext(), iv_thum,item,5);
    }
}
