/*
 * Shows clinic appointments grouped by day. Each outer row holds a date with its weekday, a
 * colored count of patients waiting to be seen, and a nested list of that day's appointments drawn
 * by ClinicAppointmentRecordListItemAdapter. Tapping the row header expands or collapses the
 * nested list, and the state is kept on the item so it survives rebinding. Tapping an
 * appointment's accept view posts EventBus message 1070 carrying that appointment bean, and
 * subscribers do the handling.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/*
 * [门诊预约记录列表]
 */

public class ClinicAppointmentRecordListAdapter extends BaseQuickAdapter<ClinicAppointmentRecordBean.ClinicAppointmentRecordListBean, MyHolder> {

    // 1 按照时间段排序  2 按照预约顺序排序
    private int type;

    /**
     * This class only forwards type to each nested adapter and reads it nowhere else.
     */
    public ClinicAppointmentRecordListAdapter(List<ClinicAppointmentRecordBean.ClinicAppointmentRecordListBean> data, int type) {
        super(R.layout.clinic_appointment_record_list_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder helper, ClinicAppointmentRecordBean.ClinicAppointmentRecordListBean item) {
        // 上部分全部
        LinearLayout up = helper.getView(R.id.adapter_carl_up);
        // recyclerView
        RecyclerView recyclerView = helper.getView(R.id.adapter_carl_recycler);
        // 向下按钮
        ImageView downView = helper.getView(R.id.adapter_carl_icon);
        // The click flips isShowDown with 1 - x, so the value must stay 0 or 1. A value of 0
        // collapses the day's list and shows the right arrow. A value of 1 (as the day arrives)
        // expands it and shows the down arrow. The state is stored on the item.
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换展开/收起状态
                item.setIsShowDown(1 - item.getIsShowDown());
                // The click changes only the item, not the adapter data, so nothing would trigger
                // a rebind. The views must therefore be redrawn right here.
                showDown(item.getIsShowDown(), recyclerView, downView);
            }
        });
        // 按已保存的状态显示
        showDown(item.getIsShowDown(), recyclerView, downView);
        // 日期
        TextView date = helper.getView(R.id.adapter_carl_date);
        // The text renders as the date followed directly by the weekday in parentheses, with no
        // space between them.
        date.setText(""+ item.getDate() + "("+item.getWeek()+")");
        // 预约人数
        TextView num = helper.getView(R.id.adapter_carl_num);
        // For a count of 3 the three spans read "待接诊 3 人": the label and the unit are dark gray,
        // and the count is red.
        SDSpannableStringBuilder termsBuilder = new SDSpannableStringBuilder();
        termsBuilder.appendSpan(CommonUtils.resultColorSpan("待接诊 ", Color.parseColor("#FF333333")), "待接诊 ");
        termsBuilder.appendSpan(CommonUtils.resultColorSpan("" + item.getCount(), Color.parseColor("#A32125")), "" + item.getCount());
        termsBuilder.appendSpan(CommonUtils.resultColorSpan(" 人", Color.parseColor("#FF333333")), " 人");
        num.setText(termsBuilder);
        // recyclerView
        List<ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean> list = item.getList();
        // A new inner adapter is built on every bind. A day with a null or empty list gets no
        // inner adapter.
        if (list != null && list.size() > 0) {
            ClinicAppointmentRecordListItemAdapter mAdapter = new ClinicAppointmentRecordListItemAdapter(list, type);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mAdapter);
            // 接诊按钮
            mAdapter.addChildClickViewIds(R.id.adapter_carli_click);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The list captured here is the same list that backs the nested adapter, so
                    // position indexes it directly.
                    ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean bean = list.get(position);
                    if (view.getId() == R.id.adapter_carli_click) {
                        // 去接诊
                        EventBusUtils.post(new EventMessage<Object>(1070, bean));
                    }
                }
            });
            // Recycled views keep their decorations, so this check stops a new 25dp transparent
            // spacer from stacking up on every rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(DensityUtil.dp2px(25))
                        .colorResId(R.color.transparent)
                        .build());
            }
        } else {
            // Clearing the adapter stops a recycled row from still showing another day's
            // appointments.
            recyclerView.setAdapter(null);
        }
    }

    // 0 隐藏列表
    private static void showDown(int isShowDown, RecyclerView recyclerView, ImageView downView) {
        if (isShowDown == 0) {
            recyclerView.setVisibility(View.GONE);
            downView.setImageResource(R.mipmap.age_icon_right);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            downView.setImageResource(R.mipmap.age_icon_down);
        }
    }
}
