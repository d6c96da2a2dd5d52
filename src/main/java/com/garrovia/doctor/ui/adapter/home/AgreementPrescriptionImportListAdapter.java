/*
 * Renders importable prescriptions. Each has a name, a flow of tag labels, a price, optional tips,
 * a flow of drug chips and an import button. Each bind creates fresh nested adapters for the
 * labels and the drugs, both laid out by FlowLayoutManager, and adds spacing decorations only when
 * the recycled RecyclerView has none. The type given at construction controls only the import
 * button.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class AgreementPrescriptionImportListAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionListBean, MyHolder> {
    /**
     * Type 1 hides the import button, and any other value shows it.
     */
    private int type;

    public AgreementPrescriptionImportListAdapter(List<CommonlyUsedPrescriptionListBean> data, int type) {
        super(R.layout.agreementprescription_import_list_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull MyHolder holder, CommonlyUsedPrescriptionListBean item) {

        TextView title = holder.getView(R.id.adapter_cpl_title);
        title.setText(item.getName());
        // The classify name is always the first label, even when it is null or empty. The category
        // title follows only when it has text, so the flow shows one or two tags.
        List<String> labelDate = new ArrayList<String>();
        labelDate.add(item.getClassify_name());
        if (!TextUtils.isEmpty(item.getCategory_title())){
            labelDate.add(item.getCategory_title());
        }
        RecyclerView label_recycler = holder.getView(R.id.adapter_cpl_label_recycler);
        PrescriptionGroupLabelListAdapter label_adapter = new PrescriptionGroupLabelListAdapter(new ArrayList<String>());
        label_recycler.setLayoutManager(new FlowLayoutManager(getContext(),true));
        label_recycler.setAdapter(label_adapter);
        // The horizontal and vertical 15dp transparent spacers are added together, so a decoration
        // count of zero means neither one is present yet.
        if (label_recycler.getItemDecorationCount() == 0){
            label_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
            label_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        }
        label_adapter.setNewInstance(labelDate);


        TextView price = holder.getView(R.id.adapter_cpl_price);
        // Concatenation turns the fee into a String, so setText receives text rather than a
        // number.
        price.setText(""+item.getTotal_fee());
        TextView label = holder.getView(R.id.adapter_cpl_label);
        TextView remark = holder.getView(R.id.adapter_cpl_remark);

        // Tips drive two views at once. The label and the remark both hide when the tips are null
        // or empty, and otherwise both show, with the remark holding the tips text.
        if (TextUtils.isEmpty(item.getTips())){
            label.setVisibility(View.GONE);
            remark.setVisibility(View.GONE);
        }else {
            label.setVisibility(View.VISIBLE);
            remark.setVisibility(View.VISIBLE);
            remark.setText(item.getTips());
        }


        RecyclerView recycler = holder.getView(R.id.adapter_cpl_recycler);
        CommonlyUsedPrescriptionDrugListAdapter adapter = new CommonlyUsedPrescriptionDrugListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new FlowLayoutManager(getContext(),true));
        recycler.setAdapter(adapter);
        // The drug chips get their own grid divider with dimens_10 and dimens_5 spacing and no
        // last line. It is added once, for the same reason as the label spacers.
        if (recycler.getItemDecorationCount() == 0){
            recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(R.dimen.dimens_10).setVerticalSpan(R.dimen.dimens_5).setColorResource(R.color.transparent).setShowLastLine(false).build());
        }
        adapter.setNewInstance(item.getDrugs_list());


        TextView act_cpl_import = holder.getView(R.id.act_cpl_import);
        if (type == 1){
            act_cpl_import.setVisibility(View.GONE);
        }else {
            act_cpl_import.setVisibility(View.VISIBLE);
        }

    }
}
