/*
 * Renders each question in preview form. Every row shows a title and a type label, and the answer
 * area depends on the type. Types 1 and 2 show the options in a nested two-column grid driven by
 * ConsultationTitleSelectItemAdapter. Type 3 shows only the content text view. Type 4 shows the
 * placeholder text and loads the first entry of the select list as a picture through GlideLoader.
 * ConsultationTitleClassifyAdapter uses this adapter for each group's inner list.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class ConsultationTitleAdapter extends BaseQuickAdapter<ConsultationFormTitleItemBean, MyHolder> {

    public ConsultationTitleAdapter(@Nullable List<ConsultationFormTitleItemBean> data) {
        super(R.layout.consultation_title_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ConsultationFormTitleItemBean item) {
        TextView title = helper.getView(R.id.ct_title);
        title.setText(item.getTitle());

        TextView type = helper.getView(R.id.ct_type);

        RecyclerView recyclerView = helper.getView(R.id.recycler);

        TextView image_txt = helper.getView(R.id.act_ct_image_txt);
        ImageView image_pic = helper.getView(R.id.act_ct_image_pic);
        TextView content = helper.getView(R.id.act_ct_content);

        // The select list has two roles. For types 1 and 2 it holds the option texts. For type 4
        // its first entry is the picture source.
        List<String> selects = item.getSelect();
        // Each branch sets the visibility of all four answer views explicitly, because a recycled
        // row may come from a different type. A type outside 1 to 4 changes nothing, so the
        // previous row's layout and label stay.
        if (item.getType() == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            image_txt.setVisibility(View.GONE);
            image_pic.setVisibility(View.GONE);

            type.setText("(单选)");
            // A new inner adapter is created per bind. The type it receives controls the
            // single-choice icon for these options.
            ConsultationTitleSelectItemAdapter contentAdapter = new ConsultationTitleSelectItemAdapter(new ArrayList<>(), item.getType());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(contentAdapter);
            // This check keeps the grid divider from being added again each time a recycled row is
            // rebound.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext()).
                        setHorizontalSpan(R.dimen.dimens_16).
                        setVerticalSpan(R.dimen.dimens_0)
                        .setColorResource(R.color.transparent).setShowLastLine(false).build());
            }

            // The options are supplied after attaching and replace the constructor's empty list.
            contentAdapter.setNewInstance(selects);
        } else if (item.getType() == 2) {
            recyclerView.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            image_txt.setVisibility(View.GONE);
            image_pic.setVisibility(View.GONE);

            type.setText("(多选)");
            // This branch is the same as type 1 except for the label. The type value 2 gives the
            // options the multiple-choice icon.
            ConsultationTitleSelectItemAdapter contentAdapter = new ConsultationTitleSelectItemAdapter(new ArrayList<>(), item.getType());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(contentAdapter);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext()).
                        setHorizontalSpan(R.dimen.dimens_16).
                        setVerticalSpan(R.dimen.dimens_0)
                        .setColorResource(R.color.transparent).setShowLastLine(false).build());
            }
            contentAdapter.setNewInstance(selects);
        } else if (item.getType() == 3) {
            // Only the content view is shown for a short answer. Its text is not set here.
            recyclerView.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            image_txt.setVisibility(View.GONE);
            image_pic.setVisibility(View.GONE);

            type.setText("(简答)");
        } else if (item.getType() == 4) {
            recyclerView.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            image_txt.setVisibility(View.VISIBLE);
            image_pic.setVisibility(View.VISIBLE);

            type.setText("(图片)");
            // The type 4 row shows the item's placeholder as text next to the picture.
            image_txt.setText(item.getPlaceholder());
            // A type 4 item must carry a non-null select list with at least one entry, because
            // get(0) throws on an empty list.
            GlideLoader.setPicture(getContext(), image_pic, selects.get(0), 5);
        }


    }
}
