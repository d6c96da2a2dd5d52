/*
 * Binds each question on the classify-edit page with its title, a type label, an answer preview
 * and reorder controls. The question's type picks the preview. Types 1 and 2 show their option
 * texts in a two-column grid drawn by ConsultationFormTitleClassifyEditItemAdapter. Type 3 shows a
 * short-answer box. Type 4 shows placeholder text and loads the first select entry as a picture.
 * The move controls depend on getItemCount and the row's layout position, and they are worked out
 * only when a row binds.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会诊表单新增分类编辑问题页面的Adapter
 */
public class ConsultationFormTitleClassifyEditAdapter extends BaseQuickAdapter<ConsultationFormTitleItemBean, MyHolder> {

    public ConsultationFormTitleClassifyEditAdapter(List<ConsultationFormTitleItemBean> list) {
        super(R.layout.consultation_form_title_classify_edit_adapter, list);
    }

    @Override
    protected void convert(MyHolder myHolder, ConsultationFormTitleItemBean item) {
        TextView mTitle = (TextView) myHolder.getView(R.id.cftce_title);
        TextView mType = (TextView) myHolder.getView(R.id.cftce_type);
        mTitle.setText(item.getTitle());
        RecyclerView mRecycler = myHolder.getView(R.id.recycler);
        TextView mImagText = myHolder.getView(R.id.act_cftce_image_txt);
        ImageView mImagPic = myHolder.getView(R.id.act_cftce_image_pic);
        TextView mContent = myHolder.getView(R.id.act_cftce_content);

        // The select list means different things by type. For types 1 and 2 it holds the option
        // texts. For type 4 only its first entry is used, as the picture source.
        List<String> list = item.getSelect();
        // Type 1 is single choice, so only the grid is shown and the short-answer and picture
        // views are hidden.
        if (item.getType() == 1) {
            mRecycler.setVisibility(View.VISIBLE);
            mImagText.setVisibility(View.GONE);
            mImagPic.setVisibility(View.GONE);
            mContent.setVisibility(View.GONE);
            mType.setText("(单选)");

            // The type is passed to the inner adapter so each option row shows a radio icon for
            // type 1 or a checkbox icon for type 2.
            ConsultationFormTitleClassifyEditItemAdapter mAdapter = new ConsultationFormTitleClassifyEditItemAdapter(new ArrayList<>(), item.getType());
            mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecycler.setAdapter(mAdapter);
            // The 16dp column gap is added only once, because a recycled RecyclerView keeps its
            // decorations between binds.
            if (mRecycler.getItemDecorationCount() == 0) {
                mRecycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                        .setHorizontalSpan(R.dimen.dimens_16)
                        .setVerticalSpan(R.dimen.dimens_0)
                        .setColorResource(R.color.transparent)
                        .setShowLastLine(false).build());
            }

            mAdapter.setNewInstance(list);
        } else if (item.getType() == 2) {
            mRecycler.setVisibility(View.VISIBLE);
            mImagText.setVisibility(View.GONE);
            mImagPic.setVisibility(View.GONE);
            mContent.setVisibility(View.GONE);
            mType.setText("(多选)");

            ConsultationFormTitleClassifyEditItemAdapter mAdapter = new ConsultationFormTitleClassifyEditItemAdapter(new ArrayList<>(), item.getType());
            mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecycler.setAdapter(mAdapter);
            if (mRecycler.getItemDecorationCount() == 0) {
                mRecycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                        .setHorizontalSpan(R.dimen.dimens_16)
                        .setVerticalSpan(R.dimen.dimens_0)
                        .setColorResource(R.color.transparent)
                        .setShowLastLine(false).build());
            }

            mAdapter.setNewInstance(list);
        } else if (item.getType() == 3) {
            mRecycler.setVisibility(View.GONE);
            mImagText.setVisibility(View.GONE);
            mImagPic.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            mType.setText("(简答)");
        } else if (item.getType() == 4) {
            mRecycler.setVisibility(View.GONE);
            mImagText.setVisibility(View.VISIBLE);
            mImagPic.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
            mType.setText("(图片)");
            mImagText.setText(item.getPlaceholder());
            GlideLoader.setPicture(getContext(), mImagPic, list.get(0), 5);
        }

        TextView top = (TextView) myHolder.getView(R.id.cftce_top);
        TextView down = (TextView) myHolder.getView(R.id.cftce_down);
        TextView mUp = (TextView) myHolder.getView(R.id.cftce_move_up);
        TextView mDown = (TextView) myHolder.getView(R.id.cftce_move_down);

        // The count is the number of rows in this adapter, so the controls reflect the whole list,
        // not the question's options.
        int itemCount = getItemCount();
        // With one row or none there is nowhere to move, so all four controls are hidden.
        if (itemCount <=1){
            top.setVisibility(View.GONE);
            down.setVisibility(View.GONE);
            mUp.setVisibility(View.GONE);
            mDown.setVisibility(View.GONE);
        }else {
            int layoutPosition = myHolder.getLayoutPosition();
            // The first row hides the upward controls and the last row hides the downward ones.
            // For example, with 3 rows, position 0 shows down only, position 2 shows up only, and
            // position 1 shows both.
            if (layoutPosition == 0){
                top.setVisibility(View.GONE);
                down.setVisibility(View.VISIBLE);
                mUp.setVisibility(View.GONE);
                mDown.setVisibility(View.VISIBLE);
            }else if (layoutPosition == (itemCount-1)){
                top.setVisibility(View.VISIBLE);
                down.setVisibility(View.GONE);
                mUp.setVisibility(View.VISIBLE);
                mDown.setVisibility(View.GONE);
            }else {
                top.setVisibility(View.VISIBLE);
                down.setVisibility(View.VISIBLE);
                mUp.setVisibility(View.VISIBLE);
                mDown.setVisibility(View.VISIBLE);
            }
        }

    }
}
