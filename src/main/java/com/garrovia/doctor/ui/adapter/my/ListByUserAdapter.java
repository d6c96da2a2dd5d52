/*
 * Renders one post row per WeiboListBean: avatar, name, age and sex styling, an optional VIP
 * badge, province and height tags, an image grid, and like and comment counts, and it always hides
 * the inline comment block. The type field, set through setType, decides whether the is_more area
 * is visible. It is read on every bind, so a change reaches existing rows only when they are
 * rebound.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.plaza.WeiboListBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.view.NineGridTestLayout;
import com.garrovia.doctor.view.sparkbutton.SparkButton;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ListByUserAdapter extends BaseQuickAdapter<WeiboListBean, MyHolder> {
    /**
     * Defaults to 0, which hides the is_more area; only 1 shows it.
     */
    private int type;

    public ListByUserAdapter(List<WeiboListBean> data) {
        super(R.layout.adapter_list_by_user, data);
    }

    /**
     * Only stores the value and does not refresh, so call it before binding or notify the adapter
     * afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(MyHolder myHolder, WeiboListBean item) {
        RelativeLayout image_list_rl = myHolder.getView(R.id.is_more);
        if (type == 1) {
            image_list_rl.setVisibility(View.VISIBLE);
        } else {
            image_list_rl.setVisibility(View.GONE);
        }
        NineGridTestLayout nineGridTestLayout = myHolder.getView(R.id.adapter_list_by_user_ngtlayout);
        nineGridTestLayout.setSpacing(15.0F);
        // The same image list is passed as both arguments of the grid.
        nineGridTestLayout.setUrlList(item.getImages(), item.getImages());
        ImageView aivHead = myHolder.getView(R.id.adapter_list_by_user_avatar_img);
        GlideLoader.setCirclePicture(getContext(), aivHead, item.getHead_image());
        myHolder.setText(R.id.adapter_list_by_user_name_txt, item.getNick_name());
        myHolder.setText(R.id.adapter_list_by_user_content_txt, item.getContent());
        myHolder.setText(R.id.adapter_list_by_user_time_txt, item.getTime_area());
        TextView tvAge = myHolder.getView(R.id.dynamic_tv_age);
        // Only sex values 1 and 2 set the age text color, the imgs_sexbg background and the sex
        // icon; there is no default branch.
        switch (item.getSex()) {
            case 1:
                tvAge.setTextColor(Color.parseColor("#565FFF"));
                myHolder.setBackgroundResource(R.id.imgs_sexbg, R.drawable.bg_shape_444eff);
                myHolder.setImageResource(R.id.adapter_list_by_user_sex_img, R.mipmap.icon_male2);
                break;
            case 2:
                tvAge.setTextColor(Color.parseColor("#FF78A1"));
                myHolder.setBackgroundResource(R.id.imgs_sexbg, R.drawable.bg_shape_ff78a1);
                myHolder.setImageResource(R.id.adapter_list_by_user_sex_img, R.mipmap.icon_female2);
                break;
        }
        tvAge.setText(item.getAge());

        // The VIP image is shown only when is_vip is 1 and vip_type is 2; is_vip 0, or is_vip 1
        // with any other vip_type, hides it.
        switch (item.getIs_vip()) {
            case 0:
                myHolder.getView(R.id.adapter_list_by_user_vip_img).setVisibility(View.GONE);
                break;
            case 1:
                ImageView adapter_list_by_user_vip_img = myHolder.getView(R.id.adapter_list_by_user_vip_img);
                if (item.getVip_type() == 2) {
                    myHolder.getView(R.id.adapter_list_by_user_vip_img).setVisibility(View.VISIBLE);
                } else {
                    myHolder.getView(R.id.adapter_list_by_user_vip_img).setVisibility(View.GONE);
                }
                break;
        }

        LinearLayout tv_province_bg = myHolder.getView(R.id.dynamic_tv_province_bg);
        // A null or empty province hides the whole tag container, not just the text.
        if (TextUtils.isEmpty(item.getProvince())) {
            tv_province_bg.setVisibility(View.GONE);
        } else {
            tv_province_bg.setVisibility(View.VISIBLE);
            myHolder.setText(R.id.dynamic_tv_province, item.getProvince());
        }
        LinearLayout tv_height_bg = myHolder.getView(R.id.dynamic_tv_height_bg);
        if (TextUtils.isEmpty(item.getHeight())) {
            tv_height_bg.setVisibility(View.GONE);
        } else {
            tv_height_bg.setVisibility(View.VISIBLE);
            // String concatenation turns the height into text before it reaches setText.
            myHolder.setText(R.id.dynamic_tv_height, item.getHeight() + "");
        }
        SparkButton sparkButton = myHolder.getView(R.id.adapter_list_by_user_spark_btn);
        // Counts below 10000 are shown as they are, with a space on each side. From 10000 up the
        // count is shown in units of ten thousand with a w suffix, so 12345 becomes
        // formatDouble2(1.2345) followed by w. The double cast avoids integer division, which
        // would give 1.
        if (item.getDigg_count() < 10000) {
            myHolder.setText(R.id.adapter_list_by_user_love_count_txt, " " + item.getDigg_count() + " ");
        } else {
            myHolder.setText(R.id.adapter_list_by_user_love_count_txt, " " + CommonUtils.formatDouble2((double) item.getDigg_count() / 10000) + "w");
        }
        // A liked post (is_favor 1) gets a checked spark button and the #8A32FB count color; any
        // other value is unchecked with the semi-transparent #99242424.
        sparkButton.setChecked(item.getIs_favor() == 1);
        myHolder.setTextColor(R.id.adapter_list_by_user_love_count_txt, item.getIs_favor() == 1 ? Color.parseColor("#8A32FB") : Color.parseColor("#99242424"));
        // The comment icon and count color follow is_comment in the same way that the like state
        // follows is_favor.
        myHolder.setImageResource(R.id.adapter_list_by_user_notice_img, item.getIs_comment() == 1 ? R.mipmap.icon_comments_checked : R.mipmap.icon_comments);
        myHolder.setTextColor(R.id.adapter_list_by_user_notice_count_txt, item.getIs_comment() == 1 ? Color.parseColor("#8A32FB") : Color.parseColor("#99242424"));
        myHolder.setText(R.id.adapter_list_by_user_notice_count_txt, " " + item.getComment_count() + " ");

        //评论
        myHolder.getView(R.id.adapter_list_by_user_comment_llayout).setVisibility(View.GONE);

    }
}
