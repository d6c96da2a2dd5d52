/*
 * Binds each consultation form in the management list. A row shows the title, a question count
 * label, a "new" badge and a flowing set of tags taken from default_consult_list. The tags are
 * drawn by ConsultationFormManageItemAdapter inside a nested RecyclerView, which is hidden when
 * there are no tags. Each bind that has tags creates a new inner adapter and layout manager.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会诊表单管理Adapter
 */
public class ConsultationFormManageAdapter extends BaseQuickAdapter<ConsultationFormListBean, MyHolder> {
    public ConsultationFormManageAdapter(List<ConsultationFormListBean> data) {
        super(R.layout.consultation_form_manage_adapter,data);
    }

    @Override
    protected void convert(MyHolder myHolder, ConsultationFormListBean item) {
        TextView mTitle = (TextView) myHolder.getView(R.id.adapter_cfm_name);
        ImageView mNew = (ImageView) myHolder.getView(R.id.adapter_cfm_new);
        RecyclerView mRecyler = (RecyclerView) myHolder.getView(R.id.adapter_cfm_recyler);
        TextView mNum = (TextView) myHolder.getView(R.id.adapter_cfm_num);

        mTitle.setText(item.getTitle());
        // The count comes from problem_num. For example, 8 gives "共8题".
        mNum.setText("共"+item.getProblem_num()+"题");
        // Only is_new == 0 hides the badge; any other value shows it.
        if (item.getIs_new() ==0){
            mNew.setVisibility(View.GONE);
        }else {
            mNew.setVisibility(View.VISIBLE);
        }
        // A null or empty list hides the nested list and skips building an adapter. The row
        // therefore keeps no tags from an earlier bind.
        if (item.getDefault_consult_list() ==null || item.getDefault_consult_list().size()<=0){
            mRecyler.setVisibility(View.GONE);
        }else {
            mRecyler.setVisibility(View.VISIBLE);
            ConsultationFormManageItemAdapter mAdapter = new ConsultationFormManageItemAdapter(new ArrayList<>());
            // The flow layout wraps tags onto new lines as they fill the width, instead of using a
            // fixed column count.
            mRecyler.setLayoutManager(new FlowLayoutManager(getContext(), true));
            mRecyler.setAdapter(mAdapter);
            // The spacing decoration is added once per RecyclerView, so a recycled row does not
            // stack a 10dp gap again on each bind.
            if (mRecyler.getItemDecorationCount() ==0){
                mRecyler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                        .setHorizontalSpan(R.dimen.dimens_10)
                        .setVerticalSpan(R.dimen.dimens_10)
                        .setColorResource(R.color.transparent)
                        .setShowLastLine(false).build());
            }
            mAdapter.setNewInstance(item.getDefault_consult_list());
        }


    }
}
