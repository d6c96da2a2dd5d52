/*
 * Binds one commonly used prescription card: its name, a flow of label chips built from the
 * category title, an optional tips line, a flowing list of its drugs, and an import button. Each
 * bind builds fresh inner adapters and layout managers for the two nested lists and gives them
 * their data. Spacing decorations are added only while a reused list has none. The type passed at
 * construction decides for the whole list whether the import button shows.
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
 * 常用处方列表
 */
public class CommonlyUsedPrescriptionListAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionListBean, MyHolder> {
    /**
     * Fixed at construction; any value other than 1 leaves the import button visible on every
     * card.
     */
    private int type = 0;//为1时隐藏导入按钮

    public CommonlyUsedPrescriptionListAdapter(List<CommonlyUsedPrescriptionListBean> data, int type) {
        super(R.layout.commonlyused_prescription_list_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(final MyHolder helper, final CommonlyUsedPrescriptionListBean item) {
        TextView txtTitle = helper.getView(R.id.adapter_cpl_title);
        txtTitle.setText(item.getName());

        //标签
        List<String> labelList = new ArrayList<>();
        // The label list holds at most the category title, so the chip row appears only when that
        // title is non-empty.
        if (!TextUtils.isEmpty(item.getCategory_title())) {
            labelList.add(item.getCategory_title());
        }

        RecyclerView myRecycler1 = helper.getView(R.id.adapter_cpl_label_recycler);
        if (labelList.size() == 0) {
            myRecycler1.setVisibility(View.GONE);
        } else {
            myRecycler1.setVisibility(View.VISIBLE);
            PrescriptionGroupLabelListAdapter labelListAdapter = new PrescriptionGroupLabelListAdapter(new ArrayList<>());
            myRecycler1.setLayoutManager(new FlowLayoutManager(getContext(), true));
            myRecycler1.setAdapter(labelListAdapter);
            // Holders are reused, so adding decorations on every bind would stack them and widen
            // the gaps each time; the count check keeps a single 15 dp horizontal and vertical
            // spacing.
            if (myRecycler1.getItemDecorationCount() == 0) {
                myRecycler1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(DensityUtil.dp2px(15))
                        .colorResId(R.color.transparent)
                        .build());
                myRecycler1.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                        .size(DensityUtil.dp2px(15))
                        .colorResId(R.color.transparent)
                        .build());
            }
            labelListAdapter.setNewInstance(labelList);
        }

        TextView txtLabel = helper.getView(R.id.adapter_cpl_label);
        TextView txtRemark = helper.getView(R.id.adapter_cpl_remark);
        // The tips caption and its text show or hide together, depending on whether tips has any
        // text.
        if (TextUtils.isEmpty(item.getTips())) {
            txtLabel.setVisibility(View.GONE);
            txtRemark.setVisibility(View.GONE);
        } else {
            txtLabel.setVisibility(View.VISIBLE);
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(item.getTips());
        }
        RecyclerView myRecycler2 = helper.getView(R.id.adapter_cpl_recycler);
        final CommonlyUsedPrescriptionDrugListAdapter itemAdapter = new CommonlyUsedPrescriptionDrugListAdapter(new ArrayList<>());
        myRecycler2.setLayoutManager(new FlowLayoutManager(getContext(), true));
        myRecycler2.setAdapter(itemAdapter);
        // The same count check keeps the drug list from gaining another spacing decoration each
        // time a holder is rebound.
        if (myRecycler2.getItemDecorationCount() == 0) {
            myRecycler2.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }
        // setNewInstance replaces the inner adapter's data with this prescription's drug list, so
        // a reused holder shows only the current card's drugs.
        itemAdapter.setNewInstance(item.getDrugs_list());

        TextView txtImport = helper.getView(R.id.act_cpl_import);
        if (type == 1) {
            txtImport.setVisibility(View.GONE);
        } else {
            txtImport.setVisibility(View.VISIBLE);
        }
    }


}
