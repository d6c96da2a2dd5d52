/*
 * Binds each pennant entry: its icon loaded through GlideLoader, the title followed by a fixed
 * pennant suffix, the full name and the creation time text.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.PennantBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PennantListAdapter extends BaseQuickAdapter<PennantBean.PennantListBean, MyHolder> {

    public PennantListAdapter(List<PennantBean.PennantListBean> entity) {
        super(R.layout.pennant_list_adapter, entity);
    }


    /**
     * Every view is looked up and written on each bind, so a reused row never keeps the previous
     * pennant's icon or text.
     */
    @Override
    protected void convert(MyHolder helper, PennantBean.PennantListBean item) {
        ImageView icon = helper.getView(R.id.adpter_pl_icon);
        GlideLoader.setPicture(getContext(),icon,item.getFlags_icon(),0);

        TextView dec = helper.getView(R.id.adpter_pl_dec);
        // The suffix is appended directly to the title, with no space between them.
        dec.setText(item.getTitle() + "锦旗");

        TextView name = helper.getView(R.id.adpter_pl_name);
        name.setText(item.getFull_name());

        TextView time = helper.getView(R.id.adpter_pl_time);
        time.setText(item.getCreate_time_text());
    }

}
