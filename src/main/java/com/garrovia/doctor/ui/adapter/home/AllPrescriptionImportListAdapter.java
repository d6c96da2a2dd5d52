/*
 * Binds one prescription entry per row: its name, an effect line and a treatment line, and a
 * nested drug list laid out by FlowLayoutManager. The effect and treatment lines hide together
 * with their labels when their text is empty. The drug list's visibility and the toggle's text and
 * arrow come only from the bean's is_show_drug, so a tap on the toggle changes no view here. The
 * tap posts an EventBus message carrying the row's position, and the row changes only when convert
 * runs again with an updated bean.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class AllPrescriptionImportListAdapter extends BaseQuickAdapter<AllPrescriptionImportBean.AllPrescriptionImportListBean, MyHolder> {
    /**
     * Set once in the constructor; it selects the event code a toggle tap posts, 1053 when true
     * and 1021 otherwise.
     */
    private boolean isSearch;
    public AllPrescriptionImportListAdapter(List<AllPrescriptionImportBean.AllPrescriptionImportListBean> data, boolean isSearch) {
        super(R.layout.allprescription_import_list_adapter, data);
        this.isSearch = isSearch;
    }

    @Override
    protected void convert(MyHolder myHolder, AllPrescriptionImportBean.AllPrescriptionImportListBean bean) {
        TextView titleTxt = (TextView) myHolder.getView(R.id.adapter_ail_title);
        titleTxt.setText(bean.getName());

        TextView effectLabelTxt = (TextView) myHolder.getView(R.id.adapter_ail_effect_label);
        TextView effectTxt = (TextView) myHolder.getView(R.id.adapter_ail_effect);
        TextView decLabelTxt = (TextView) myHolder.getView(R.id.adapter_ail_dec_label);
        TextView decTxt = (TextView) myHolder.getView(R.id.adapter_ail_dec);
        TextView recyclerTxt = (TextView) myHolder.getView(R.id.adapter_ail_recycler_txt);
        LinearLayout seeLayout = (LinearLayout) myHolder.getView(R.id.adapter_ail_see);
        TextView seeTxt = (TextView) myHolder.getView(R.id.adapter_ail_see_txt);
        ImageView seeImage = (ImageView) myHolder.getView(R.id.adapter_ail_see_image);

        // TextUtils.isEmpty is true for null as well as an empty string, so a missing effect hides
        // both the label and the value instead of leaving a bare label.
        if (TextUtils.isEmpty(bean.getEffect())) {
            effectLabelTxt.setVisibility(View.GONE);
            effectTxt.setVisibility(View.GONE);
        } else {
            effectLabelTxt.setVisibility(View.VISIBLE);
            effectTxt.setVisibility(View.VISIBLE);
            effectTxt.setText(bean.getEffect());
        }

        if (TextUtils.isEmpty(bean.getTreatment())) {
            decLabelTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        } else {
            decLabelTxt.setVisibility(View.VISIBLE);
            decTxt.setVisibility(View.VISIBLE);
            decTxt.setText(bean.getTreatment());
        }

        // A fresh child adapter and layout manager are installed on every bind, so a recycled
        // holder never keeps showing the drugs of the row it held before.
        RecyclerView recyclerView = myHolder.getView(R.id.adapter_ail_recycler);
        AllPrescriptionImportItemListAdapter mAdapter = new AllPrescriptionImportItemListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new FlowLayoutManager(getContext(), true));
        recyclerView.setAdapter(mAdapter);
        // Item decorations survive recycling, so without this guard each reuse of the holder would
        // stack one more divider and widen the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }
        mAdapter.setNewInstance(bean.getDrugs_list());
        // The listener posts the layout position read at this bind, so the index it sends is the
        // row's position as of its last bind.
        int this_position = myHolder.getLayoutPosition();
        seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSearch){
                    EventBusUtils.post(new EventMessage(1053, this_position));
                }else {
                    EventBusUtils.post(new EventMessage(1021, this_position));
                }
            }
        });

        // Any value other than 0 counts as shown. For example, is_show_drug 1 shows the drug list
        // and its caption and sets the second label with the up arrow, while 0 hides both and sets
        // the first label with the down arrow.
        if (bean.getIs_show_drug()==0){
            recyclerView.setVisibility(View.GONE);
            recyclerTxt.setVisibility(View.GONE);
            seeTxt.setText("查看药方");
            seeImage.setImageResource(R.mipmap.age_icon_down);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerTxt.setVisibility(View.VISIBLE);
            seeTxt.setText("收起药方");
            seeImage.setImageResource(R.mipmap.age_icon_up);
        }
    }
}
