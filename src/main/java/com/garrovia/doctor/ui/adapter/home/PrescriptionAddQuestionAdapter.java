/*
 * Renders preset consultation questions: each row shows the question title and a nested vertical
 * list of that question's strings. Every bind builds a fresh PrescriptionAddQuestionItemAdapter,
 * attaches it to the row's inner RecyclerView, and only then fills it with the item's list.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑处方 预设问诊
 */
public class PrescriptionAddQuestionAdapter extends BaseQuickAdapter<PrescriptionDetailBean.PrescriptionDetailPreFilledIssueList, MyHolder> {

    public PrescriptionAddQuestionAdapter(List<PrescriptionDetailBean.PrescriptionDetailPreFilledIssueList> data) {
        super(R.layout.prescription_add_question_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionDetailBean.PrescriptionDetailPreFilledIssueList item) {
        TextView tv = helper.getView(R.id.adapter_paq_name);
        tv.setText(item.getTitle());
        RecyclerView recycler1 = helper.getView(R.id.act_paq_recycler);
        List<String> list = item.getList();
        // A new inner adapter on each bind means nothing from the previous item of a recycled row
        // survives into the new one.
        PrescriptionAddQuestionItemAdapter adapter = new PrescriptionAddQuestionItemAdapter(new ArrayList<>());
        recycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler1.setAdapter(adapter);
        // Recycled rows keep their decorations, so the 6dp transparent spacer is added only on a
        // view's first bind; without this check each rebind would stack another gap.
        if (recycler1.getItemDecorationCount() == 0) {
            recycler1.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(getContext())
                            .size(DensityUtil.dp2px(6))
                            .colorResId(R.color.transparent)
                            .build());
        }
        adapter.setNewInstance(list);

    }
}
