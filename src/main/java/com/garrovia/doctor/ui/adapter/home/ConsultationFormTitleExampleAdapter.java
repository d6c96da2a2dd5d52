/*
 * Binds each form question to a row with its title, a bracketed type label and a two-column grid
 * of its answer options. On every bind a new ConsultationTitleSelectItemAdapter is created,
 * attached to the row's nested RecyclerView, and then filled with the item's option list.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormTitleExampleAdapter extends BaseQuickAdapter<ConsultationFormTitleItemBean, MyHolder> {
    public ConsultationFormTitleExampleAdapter(@Nullable List<ConsultationFormTitleItemBean> data) {
        super(R.layout.consultation_form_title_example_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ConsultationFormTitleItemBean item) {
        TextView title = helper.getView(R.id.cfte_title);
        TextView type = helper.getView(R.id.cfte_type);
        title.setText(item.getTitle());

        // Type codes 1 to 4 each pick a label. Any other code leaves the TextView untouched, so a
        // recycled row keeps the label of the item it showed before.
        if (item.getType() == 1) {
            type.setText("(单选)");
        } else if (item.getType() == 2) {
            type.setText("(多选)");
        } else if (item.getType() == 3) {
            type.setText("(简答)");
        } else if (item.getType() == 4) {
            type.setText("(图片)");
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new inner adapter is built on each bind. The question type is passed so the option
        // icons follow the single-choice or multiple-choice style.
        ConsultationTitleSelectItemAdapter contentAdapter = new ConsultationTitleSelectItemAdapter(new ArrayList<>(), item.getType());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(contentAdapter);
        // Rows are recycled and convert runs again on reuse. This check stops a second and third
        // grid divider from being stacked onto the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext()).
                    setHorizontalSpan(R.dimen.dimens_16).
                    setVerticalSpan(R.dimen.dimens_0)
                    .setColorResource(R.color.transparent).setShowLastLine(false).build());
        }

        // The options are set only after the adapter is attached. They replace the empty list
        // given to the constructor.
        contentAdapter.setNewInstance(item.getSelect());
    }
}
