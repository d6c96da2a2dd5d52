/*
 * Binds each express option's logo through GlideLoader, its name, fee and tips, then compares the
 * row's data index with the stored position to draw the highlight and select icon. setPosition
 * stores the index and refreshes all rows, so the previous highlight is cleared in the same pass.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * Lists express options with logo, fee and tips; the row at the stored position is highlighted.
 */
public class SelectExpressAdapter extends BaseQuickAdapter<DoctorPayBean.ExpressListBean, MyHolder> {


    public SelectExpressAdapter(List<DoctorPayBean.ExpressListBean> data) {
        super(R.layout.select_express_adapter, data);
    }

    /**
     * Holds a data-list index, not a layout position; it starts at 0, so the first option looks
     * selected before setPosition is called.
     */
    private int pos;

    public void setPosition(int s_pos) {
        pos = s_pos;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, DoctorPayBean.ExpressListBean item) {
        ImageView adapter_se_lgo = helper.getView(R.id.adapter_se_lgo);
        GlideLoader.loader(getContext(), item.getExpress_logo(), adapter_se_lgo);

        TextView adapter_se_name = helper.getView(R.id.adapter_se_name);
        TextView adapter_se_fee = helper.getView(R.id.adapter_se_fee);
        TextView adapter_se_dec = helper.getView(R.id.adapter_se_dec);
        adapter_se_name.setText(item.getExpress_name());
        // Concatenating with "" turns the fee and tips into text, so a null tips value shows
        // "null".
        adapter_se_fee.setText(""+item.getExpress_fee());
        adapter_se_dec.setText(""+item.getTips());


        LinearLayout adapter_se_bg = helper.getView(R.id.adapter_se_bg);
        ImageView adapter_se_select = helper.getView(R.id.adapter_se_select);

        // Header views are subtracted so pos is a data index: with one header, the row at layout
        // position 3 matches pos 2.
        boolean selected = helper.getLayoutPosition() - getHeaderLayoutCount() == pos;
        // Resource 0 removes the background, so unselected rows are cleared when rebound.
        adapter_se_bg.setBackgroundResource(selected ? R.drawable.bg_shape_a32125 : 0);
        // INVISIBLE keeps the icon's space, so the row layout does not shift between states.
        adapter_se_select.setVisibility(selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);


    }
}
