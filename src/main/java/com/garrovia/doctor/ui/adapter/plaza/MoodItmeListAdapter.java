/*
 * Renders each reply under one comment as a single styled line, built with SpanLite from
 * SpanBuilder pieces: names in dark grey and the rest in lighter grey. Each bind makes a
 * DynamicDetailItme holding the parent comment's position and this reply. Clicks on the name spans
 * record in it which name was tapped.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.plaza.CommentListBean;
import com.garrovia.doctor.core.bean.plaza.DynamicDetailItme;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.view.span.SpanBuilder;
import com.garrovia.doctor.view.span.SpanLite;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MoodItmeListAdapter extends BaseQuickAdapter<CommentListBean.ChildCommentBean, MyHolder> {
    /**
     * Layout position of the parent comment row in the outer list. It is fixed at construction and
     * copied into every DynamicDetailItme built here.
     */
    private int mPosition;
    private String user_id;
    public MoodItmeListAdapter(List<CommentListBean.ChildCommentBean> data,int mPosition) {
        super(R.layout.mooditmelist_adapter, data);
        this.mPosition=mPosition;
    }

    @Override
    protected void convert(MyHolder holder, CommentListBean.ChildCommentBean s) {
        user_id = ACache.get(getContext()).getAsString(Constants.KEY_ACACHE_user_id);
        TextView tv_comment =holder.getView(R.id.tv_comment);
        // A new mdata is made per bind and captured by that bind's click listeners, so each span
        // click updates only the object for this reply.
        DynamicDetailItme mdata =new DynamicDetailItme();
        mdata.setPosition(mPosition);
        mdata.setChildCommentBean(s);
        // is_sub 0 shows a direct reply as "name: content", and is_sub 1 shows a reply to another
        // user as "name  回复  to_name: content". Any other value appends nothing, leaving whatever
        // text the recycled view held.
        switch (s.getIs_sub()){
            case 0:
                SpanLite
                        .with(tv_comment)
                        .append(SpanBuilder.Builder(s.getNick_name()+": ").setOnClick(new SpanBuilder.Listerner(){
                            @Override
                            public void onClick(View v) {
                                // Namepos 0 marks the replying user's own name as the one tapped.
                                mdata.setNamepos(0);
                            }
                        }).drawTextColor(Color.parseColor("#333333")).build())
                        .append(SpanBuilder.Builder(s.getContent()).setOnClick(new SpanBuilder.Listerner(){
                            @Override
                            public void onClick(View v) {
                            }
                        }).drawTextColor(Color.parseColor("#888888")).build())
                        .active();
                break;
            case 1:
                SpanLite
                        .with(tv_comment)
                        .append(SpanBuilder.Builder(s.getNick_name()).setOnClick(new SpanBuilder.Listerner(){
                            @Override
                            public void onClick(View v) {
                                mdata.setNamepos(0);
                            }
                        }).drawTextColor(Color.parseColor("#333333")).build())
                        .append(SpanBuilder.Builder("  回复  ").setOnClick(new SpanBuilder.Listerner(){
                            @Override
                            public void onClick(View v) {
                            }
                        }).drawTextColor(Color.parseColor("#888888")).build())
                        .append(SpanBuilder.Builder(s.getTo_nick_name()+": ").setOnClick(new SpanBuilder.Listerner(){
                            @Override
                            public void onClick(View v) {
                                // Namepos 1 marks the addressed user's name; this is the only span
                                // that sets 1.
                                mdata.setNamepos(1);
                            }
                        }).drawTextColor(Color.parseColor("#333333")).build())
                        .append(SpanBuilder.Builder(s.getContent()).setOnClick(new SpanBuilder.Listerner(){
                            @Override
                            public void onClick(View v) {
                            }
                        }).drawTextColor(Color.parseColor("#888888")).build())
                        .active();
                break;
        }
    }
}
