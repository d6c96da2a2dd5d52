/*
 * Binds each WeiboListBean post: a nine-grid of images, an avatar, a name, like and comment
 * counts, content text, and time and area. Like and comment state switch both the icon and the
 * count colour between purple and grey. The inline comment area is hidden on every bind.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.plaza.WeiboListBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.view.NineGridTestLayout;
import com.garrovia.doctor.view.sparkbutton.SparkButton;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PlazaListAdapter extends BaseQuickAdapter<WeiboListBean, MyHolder> {

    public PlazaListAdapter(List<WeiboListBean> data) {
        super(R.layout.plaza_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, WeiboListBean s) {
        NineGridTestLayout nineGridTestLayout = (NineGridTestLayout) holder.getView(R.id.nineTestlayout);
        nineGridTestLayout.setSpacing(15);
        nineGridTestLayout.setUrlList(s.getImages(),s.getOriginal_img());
        ImageView avatar = (ImageView) holder.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), avatar, s.getHead_image());
        holder.setText(R.id.user_name, s.getNick_name());
        // Counts under 10000 show as-is with a space on each side. From 10000 up, the count is
        // divided by 10000.0, passed to CommonUtils.formatDouble2 and given a w suffix, so 25000
        // is formatted from 2.5.
        if(s.getDigg_count()<10000){
            holder.setText(R.id.tv_room_friend_live_love, " "+s.getDigg_count()+" ");
        }else{
            holder.setText(R.id.tv_room_friend_live_love, " "+CommonUtils.formatDouble2(s.getDigg_count()/10000.0)+"w");
        }
        holder.setText(R.id.tv_room_friend_live_notice, " "+s.getComment_count()+" ");
        holder.setText(R.id.plaza_tv_content1, s.getContent());
        holder.setText(R.id.plaza_tv_content2, s.getContent());
        holder.setText(R.id.tv_time_area, s.getTime_area());
        SparkButton spark_button=  (SparkButton)holder.getView(R.id.spark_button);
        // Every state is set in both cases, so a recycled row never keeps the previous post's
        // liked look. Only the animation runs just for liked posts.
        spark_button.setChecked(s.getIs_favor()==1);
        holder.setTextColor(R.id.tv_room_friend_live_love,s.getIs_favor()==1?Color.parseColor("#8A32FB"):Color.parseColor("#99242424"));
        holder.setImageResource(R.id.iv_comment,s.getIs_comment()==1?R.mipmap.icon_comments_checked:R.mipmap.icon_comments);
        holder.setTextColor(R.id.tv_room_friend_live_notice,s.getIs_comment()==1?Color.parseColor("#8A32FB"):Color.parseColor("#99242424"));
        if(s.getIs_favor()==1){
            spark_button.playAnimation();
        }
        holder.getView(R.id.lin_comment).setVisibility(View.GONE);
    }
}
