/*
 * Shows one row per drug with a stock flag, its name and a nested horizontal list of replacement
 * drugs, where a tap leaves at most one selected. Each bind builds a fresh LackDrugsItemAdapter
 * over a local list holding the same replacement beans as the row's data, so select flags written
 * on a tap stay in the data across rebinds. A tap on a real replacement also stores the outer row
 * position in the bean and posts the bean on the event bus with code 1044.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LackDrugsAdapter extends BaseQuickAdapter<DrugReplaceBean, MyHolder> {
    private boolean isDefault = true;

    public LackDrugsAdapter(List<DrugReplaceBean> data) {
        super(R.layout.adapter_lack_drugs, data);
    }

    @Override
    protected void convert(MyHolder myHolder, DrugReplaceBean bean) {

        TextView adapterAclTitle = myHolder.getView(R.id.adapter_ld_lack);
        // 缺货
        if (bean.getIs_lack_stock() == 1) {
            adapterAclTitle.setVisibility(View.VISIBLE);
        } else {
            adapterAclTitle.setVisibility(View.GONE);
        }

        List<DrugReplaceItemBean> list1 = bean.getList();
        List<DrugReplaceItemBean> list = new ArrayList<>();

        TextView adapterAclCount = myHolder.getView(R.id.adapter_ld_name);
        String drugsName = bean.getDrugs_name();
        // A non-empty spec is appended in brackets: a name "X" with spec "10g" shows "X[10g]". A
        // null or empty spec leaves the bare name.
        if (!TextUtils.isEmpty(bean.getSpec())) {
            drugsName = drugsName + "[" + bean.getSpec() + "]";
        }
        adapterAclCount.setText(drugsName);
        RecyclerView adapterAclRecycler = myHolder.getView(R.id.adapter_ld_recycler);

        LackDrugsItemAdapter mAdapter = new LackDrugsItemAdapter(new ArrayList<>());
        adapterAclRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        mAdapter.addChildClickViewIds(R.id.adapter_ldi_click);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter adapter, @NonNull @org.jetbrains.annotations.NotNull View view, int position) {
                // For example, take three replacements with the first selected and a tap on the
                // third. resetOther clears the first; the third's flag is 0, so all flags are
                // cleared and the third is set to 1. A second tap on the third sets it back to 0,
                // leaving none selected.
                resetOther(list, position);
                DrugReplaceItemBean bean1 = list.get(position);

                // The placeholder item has an empty name, so taps on it change nothing and post no
                // event.
                if (!TextUtils.isEmpty(bean1.getDrugs_name())) {
                    if (bean1.getSelect() == 1) {
                        bean1.setSelect(0);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(0);
                        }
                        bean1.setSelect(1);
                    }
                    bean1.setIndex(myHolder.getLayoutPosition());
                    EventBusUtils.post(new EventMessage<>(1044, bean1));

                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        adapterAclRecycler.setAdapter(mAdapter);

        // Decorations stay attached to a recycled RecyclerView, so the 12dp transparent gap is
        // added only once instead of piling up on each bind.
        if (adapterAclRecycler.getItemDecorationCount() == 0) {
            adapterAclRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(12))
                    .colorResId(R.color.transparent).build());
        }

        DrugReplaceItemBean bean0;
        // When there are no replacements, one placeholder bean with an empty name is shown, so the
        // nested list is never empty.
        if ((list1 == null) || list1.size() == 0) {
            bean0 = new DrugReplaceItemBean();
            bean0.setDrugs_name("");
            list.add(bean0);
        } else {
            list.addAll(bean.getList());
        }

        mAdapter.setNewInstance(list);
    }

    private void resetOther(List<DrugReplaceItemBean> alllist, int pos) {
        for (int i = 0; i < alllist.size(); i++) {
            if (i != pos) {
                alllist.get(i).setSelect(0);
            }
        }
    }
}
