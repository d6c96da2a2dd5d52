/*
 * Lists doctors with a circular avatar, name, a location-and-title line and department,
 * highlighting the row whose layout position matches the stored index. The highlight is drawn only
 * in convert, so a new index takes effect when rows are next bound.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.DoctorListBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectDoctorAdapter extends BaseQuickAdapter<DoctorListBean, MyHolder> {

    public SelectDoctorAdapter(List<DoctorListBean> data) {
        super(R.layout.select_doctor_adapter, data);
    }
    /**
     * -1 matches no layout position, so no doctor is highlighted at first.
     */
    private int pos = -1;

    public void setPostion(int s_pos){
        pos=s_pos;
    }

    @Override
    protected void convert(MyHolder holder, DoctorListBean types) {
        ImageView avatar = holder.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(),avatar,types.getDoctor_avatar());
        holder.setText(R.id.user_name,types.getDoctor_name());
        // Province, city and title are joined by two spaces, e.g. "P  C  T".
        holder.setText(R.id.user_info,types.getProvince()+"  "+types.getCity()+"  "+types.getTitle_name());
        holder.setText(R.id.user_dec,types.getDepartment());
        RelativeLayout adapter_sd_click = holder.getView(R.id.adapter_sd_click);
        ImageView adapter_sd_icon = holder.getView(R.id.adapter_sd_icon);
        int layoutPosition = holder.getLayoutPosition();
        // The selected row gets the filled shape and a visible check icon; other rows get the
        // white card shape with the icon gone, which resets recycled views.
        if (pos == layoutPosition) {
            adapter_sd_click.setBackgroundResource(R.drawable.bg_shape_a32125);
            adapter_sd_icon.setVisibility(View.VISIBLE);
        } else {
            adapter_sd_click.setBackgroundResource(R.drawable.bg_shape_white_10);
            adapter_sd_icon.setVisibility(View.GONE);
        }
    }

}
