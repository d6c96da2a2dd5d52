/*
 * Binds commonly used prescription templates. Each row shows the name, a flow-wrapped label list,
 * the total fee, optional tips and a flow-wrapped drug list. Both nested lists get a new adapter
 * on every bind, but their spacing decorations are added only once per RecyclerView. The type
 * given at construction only decides whether the import view appears.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用处方
 */
public class PrescriptionAgreementTemplateListAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionListBean, MyHolder> {
    /**
     * Fixed at construction: 1 hides act_cpl_import in every row, and any other value shows it.
     */
    private int type;

    public PrescriptionAgreementTemplateListAdapter(List<CommonlyUsedPrescriptionListBean> data,int type) {
        super(R.layout.prescription_agreement_template_list_adapter, data);
        this.type=type;
    }

    @Override
    protected void convert(MyHolder helper, CommonlyUsedPrescriptionListBean item) {
        TextView tv=helper.getView(R.id.adapter_cpl_title);
        tv.setText(item.getName());
        // The classify name is added unconditionally as the first label, and the category title is
        // added only when it is non-empty, so a row has one or two labels.
        List<String> label=new ArrayList<>();
        label.add(item.getClassify_name());
        if (!TextUtils.isEmpty(item.getCategory_title())){
            label.add(item.getCategory_title());
        }
        RecyclerView recyclerView=helper.getView(R.id.adapter_cpl_label_recycler);
        PrescriptionGroupLabelListAdapter prescriptionGroupListAdapter = new PrescriptionGroupLabelListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(
                new FlowLayoutManager(getContext(), true));
        recyclerView.setAdapter(prescriptionGroupListAdapter);
        // Decorations survive view recycling, so both 15dp transparent gaps are added only while
        // the view has none; without this check each rebind would add more spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(getContext())
                            .size(DensityUtil.dp2px(15))
                            .colorResId(R.color.transparent)
                            .build());
            recyclerView.addItemDecoration(
                    new VerticalDividerItemDecoration.Builder(getContext())
                            .size(DensityUtil.dp2px(15))
                            .colorResId(R.color.transparent)
                            .build());
        }
        prescriptionGroupListAdapter.setNewInstance(label);
        TextView price=helper.getView(R.id.adapter_cpl_price);
        // Concatenating with the empty string turns the fee, whatever its type, into its plain
        // string form.
        price.setText(""+item.getTotal_fee());
        TextView baseTv=helper.getView(R.id.adapter_cpl_label);
        TextView remark=helper.getView(R.id.adapter_cpl_remark);
        // The tips label and the tips text are hidden or shown together, so a null or empty tip
        // leaves neither visible.
        if (TextUtils.isEmpty(item.getTips())){
            baseTv.setVisibility(View.GONE);
            remark.setVisibility(View.GONE);
        }else{
            baseTv.setVisibility(View.VISIBLE);
            remark.setVisibility(View.VISIBLE);
            remark.setText(item.getTips());
        }
        RecyclerView recycler2=helper.getView(R.id.adapter_cpl_recycler);
        CommonlyUsedPrescriptionDrugListAdapter adapter = new CommonlyUsedPrescriptionDrugListAdapter(new ArrayList<>());
        recycler2.setLayoutManager(
                new FlowLayoutManager(getContext(), true));
        recycler2.setAdapter(adapter);
        // The same once-only guard applies to the drug list's grid spacing, which is taken from
        // the dimens_10 and dimens_5 resources.
        if (recycler2.getItemDecorationCount()==0){
            recycler2.addItemDecoration(
                    new RecycleGridDivider.Builder(getContext())
                            .setHorizontalSpan(R.dimen.dimens_10)
                            .setVerticalSpan(R.dimen.dimens_5)
                            .setColorResource(R.color.transparent)
                            .setShowLastLine(false)
                            .build());
        }
        adapter.setNewInstance(item.getDrugs_list());
        TextView impora=helper.getView(R.id.act_cpl_import);
        if (type==1){
            impora.setVisibility(View.GONE);
        }else{
            impora.setVisibility(View.VISIBLE);
        }
    }
}
