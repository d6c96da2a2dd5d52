/*
 * Supplies views for a grid of home menu entries on top of BaseDynamicGridAdapter, each cell
 * showing an entry's name and an image loaded through GlideLoader. getView inflates
 * item_edit_menu_grid only for new cells and stores an EditMenuViewHolder in the view's tag.
 * Recycled cells therefore skip both inflation and child-view lookups.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.utils.BaseDynamicGridAdapter;
import com.garrovia.doctor.widget.glide.GlideLoader;

import java.util.List;

public class EditMenuAdapter extends BaseDynamicGridAdapter<HomeIndexBean.MenuListBean> {
    public EditMenuAdapter(Context context, List<? extends HomeIndexBean.MenuListBean> items, int columnCount) {
        super(context, items, columnCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EditMenuViewHolder holder;
        // A null convertView means no recycled cell is available. Otherwise the holder kept in its
        // tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_edit_menu_grid, parent, false);
            holder = new EditMenuViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EditMenuViewHolder) convertView.getTag();
        }

        holder.build(getItem(position));
        return convertView;
    }

    /**
     * Caches one cell's title and image views. build must run on every bind, because a recycled
     * cell still shows its previous entry.
     */
    private class EditMenuViewHolder {
        private TextView titleText;
        private ImageView image;

        private EditMenuViewHolder(View view) {
            titleText = (TextView) view.findViewById(R.id.item_title);
            image = (ImageView) view.findViewById(R.id.item_img);
        }

        void build(HomeIndexBean.MenuListBean item) {
            titleText.setText(item.getName());
            GlideLoader.loader(image.getContext(),item.getImg(),image);
        }
    }
}
