/*
 * Binds each consultation list entry to one row: patient avatar, age tinted by gender with a sex
 * icon, name, inquiry type, formatted operate time, a tag about completing the patient's profile,
 * a mark icon and an unread-message badge. The profile tag, mark icon and badge each get their
 * visibility set in every branch, so a recycled row does not keep the state of the entry it showed
 * before.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ConsultationListBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultAdapter extends BaseQuickAdapter<ConsultationListBean, MyHolder> {

    public ConsultAdapter(List<ConsultationListBean> consultationListBeans) {
        super(R.layout.consult_adapter, consultationListBeans);
    }

    @Override
    protected void convert(MyHolder helper, ConsultationListBean item) {
        ImageView img = helper.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), img, item.getPatient_avatar());
        TextView tv_age = helper.getView(R.id.tv_age);
        // Gender 1 gives blue age text and the male icon, and 2 gives pink text and the female
        // icon. Any other value matches no case, so neither the text colour nor the icon is
        // changed.
        switch (item.getPatient_gender()) {
            case 1:
                tv_age.setTextColor(Color.parseColor("#565FFF"));
                helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_male2);
                break;
            case 2:
                tv_age.setTextColor(Color.parseColor("#FF78A1"));
                helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_female2);
                break;
        }
        // Appending an empty string turns the age into text, so setText never treats it as a
        // resource id.
        tv_age.setText(item.getPatient_age() + "");
        helper.setText(R.id.user_name, item.getPatient_name());
        helper.setText(R.id.user_type, item.getInquiry_type_text());
        // The time is scaled by 1000 to milliseconds before formatting, and the long literal keeps
        // the multiplication in long arithmetic.
        helper.setText(R.id.user_time, CommonUtils.timeStamp2Date(item.getOperate_time() * 1000L, ""));

        TextView tv_prompt = helper.getView(R.id.user_prompt);
        //是否需要完善资料
        if (item.getIs_need_perfect() == 1) {
            // The tag shows only when is_need_perfect is 1. If is_remind_perfect is 0, it offers
            // the remind label in white on a filled background; any other value shows the
            // already-reminded label in tan on a light background.
            tv_prompt.setVisibility(View.VISIBLE);
            if (item.getIs_remind_perfect() == 0) {
                tv_prompt.setText("提醒");
                tv_prompt.setTextColor(Color.parseColor("#FFFFFFFF"));
                tv_prompt.setBackgroundResource(R.drawable.bg_shape_a32125_in);
            } else {
                tv_prompt.setText("已提醒");
                tv_prompt.setTextColor(Color.parseColor("#D1A687"));
                tv_prompt.setBackgroundResource(R.drawable.bg_shape_fff6f2_18);
            }
        } else {
            tv_prompt.setVisibility(View.GONE);
        }

        //是否收藏
        ImageView user_mark = helper.getView(R.id.user_mark);
        if (item.getIs_mark() == 1) {
            // The mark icon is visible only for is_mark 1 and is gone for every other value.
            user_mark.setVisibility(View.VISIBLE);
        } else {
            user_mark.setVisibility(View.GONE);
        }

        //未读消息条数
        TextView tv_msg_num = helper.getView(R.id.tv_msg_num);
        // For the badge, 0 hides it and 1 to 99 shows the count. Any other value, whether 100 and
        // above or negative, shows "99+".
        if (item.getUnreadCount() == 0) {
            tv_msg_num.setVisibility(View.GONE);
        } else if (item.getUnreadCount() > 0 && item.getUnreadCount() < 100) {
            tv_msg_num.setText(item.getUnreadCount() + "");
            tv_msg_num.setVisibility(View.VISIBLE);
        } else {
            tv_msg_num.setText("99+");
            tv_msg_num.setVisibility(View.VISIBLE);
        }
    }
}
