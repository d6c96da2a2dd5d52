/*
 * Binds comment rows: each CommentListBean supplies an avatar, a name, text, a time, a sex icon
 * and a certification badge. When a comment has replies, a nested MoodItmeListAdapter is built for
 * them and given the parent row's position. A tap on a reply row becomes an EventBus message
 * carrying a DynamicDetailItme with that parent position and the tapped reply. The message code
 * depends on whether the reply's author matches the user id cached in ACache.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.plaza.CommentListBean;
import com.garrovia.doctor.core.bean.plaza.DynamicDetailItme;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class DynamicDetailListAdapter extends BaseQuickAdapter<CommentListBean, MyHolder> {
    /**
     * Cached user id, refreshed from ACache on every bind. The click listeners read this field at
     * tap time, not a copy taken at bind time.
     */
    private String user_id;

    public DynamicDetailListAdapter(List<CommentListBean> data) {
        super(R.layout.item_mood_comment, data);
    }

    @Override
    protected void convert(MyHolder holder, CommentListBean s) {
        user_id = ACache.get(getContext()).getAsString(Constants.KEY_ACACHE_user_id);
        int mPosition = holder.getLayoutPosition();
        RecyclerView mood_itme = (RecyclerView) holder.getView(R.id.mood_itme);
        ImageView avatar = (ImageView) holder.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), avatar, s.getHead_image());
        holder.setText(R.id.user_name, s.getNick_name());
        holder.setText(R.id.tv_moood_commen, s.getContent());
        holder.setText(R.id.tv_moood_time, s.getCreate_time());
        // Only 1 and 2 set an image; any other value leaves the sex icon as the recycled view last
        // had it.
        switch (s.getSex()) {
            case 1:
                holder.setImageResource(R.id.imgs_sex, R.mipmap.icon_male);
                break;
            case 2:
                holder.setImageResource(R.id.imgs_sex, R.mipmap.icon_female);
                break;
        }

        if (s.getIs_authentication() == 2) {
            holder.getView(R.id.imgs_cer).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.imgs_cer).setVisibility(View.GONE);
        }
        // getChild_comment must be non-null here. A fresh adapter and layout manager are attached
        // on every bind, so the nested list is rebuilt whenever the row is rebound.
        if (s.getChild_comment().size() > 0) {
            mood_itme.setVisibility(View.VISIBLE);
            MoodItmeListAdapter adapter = new MoodItmeListAdapter(s.getChild_comment(), mPosition);
            mood_itme.setLayoutManager(new LinearLayoutManager(getContext()));
            mood_itme.setAdapter(adapter);
            adapter.addChildClickViewIds(R.id.lin_itme);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.lin_itme) {
                        DynamicDetailItme mdata = new DynamicDetailItme();
                        mdata.setPosition(mPosition);
                        mdata.setChildCommentBean(s.getChild_comment().get(position));
                        // Either condition alone is enough for 1012; for example, another user's
                        // reply with is_show_deal_weibo set to 1 still posts 1012.
                        if (s.getChild_comment().get(position).getUser_id().equals(user_id) || s.getChild_comment().get(position).getIs_show_deal_weibo() == 1) {
                            EventBusUtils.post(new EventMessage<>(1012, mdata));
                        } else {
                            EventBusUtils.post(new EventMessage<>(1013, mdata));
                        }
                    }
                }
            });
        } else {
            mood_itme.setVisibility(View.GONE);
        }
    }
}
