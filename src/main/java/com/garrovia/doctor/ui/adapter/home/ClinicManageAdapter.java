/*
 * Lists clinics, binding each one's type, name and concatenated address, and builds a nested
 * 7-column grid of 49 cells for its schedule. Rows 2, 4 and 6 of that grid hold dates for the
 * current week and the next two, computed by getMonth and getDayOfMonth. inDayList marks each date
 * found in the clinic's day_list with its num and use, and the other rows get empty beans. Tapping
 * any grid cell posts an EventBus message carrying the clinic row's position.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicListDaySetBean;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClinicManageAdapter extends BaseQuickAdapter<ClinicBean.ClinicListBean, MyHolder> {

    public ClinicManageAdapter(List<ClinicBean.ClinicListBean> data) {
        super(R.layout.clinic_manage_adapter, data);
    }

    @Override
    protected void convert(MyHolder dataHolder, ClinicBean.ClinicListBean item) {
        TextView adapter_cm_type = (TextView) dataHolder.getView(R.id.adapter_cm_type);
        TextView adapter_cm_name = (TextView) dataHolder.getView(R.id.adapter_cm_name);//名称
        TextView adapter_cm_addresss = (TextView) dataHolder.getView(R.id.adapter_cm_addresss);//地址

        adapter_cm_type.setText(item.getType_name());
        adapter_cm_name.setText(item.getName());
        adapter_cm_addresss.setText(item.getProvince() + item.getCity() + item.getAddress());

        RecyclerView recyler = (RecyclerView) dataHolder.getView(R.id.adapter_cm_recyler);

        // A fresh inner adapter is created on every bind, so the grid is rebuilt from the current
        // item each time.
        ClinicManageItemAdapter adapter = new ClinicManageItemAdapter(new ArrayList<>());
        recyler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyler.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.adapter_cmi);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer holder's position is read at click time, so the message names the
                // clinic row, not the tapped cell.
                int ad_pos = dataHolder.getLayoutPosition();
                EventBusUtils.post(new EventMessage<Integer>(1067, ad_pos));
            }
        });
        // The RecyclerView is recycled along with its holder, so the divider is added only the
        // first time to avoid stacking decorations.
        if (recyler.getItemDecorationCount() == 0) {
            recyler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_1)
                    .setVerticalSpan(R.dimen.dimens_1)
                    .setColorResource(R.color.divider_ffebebeb)
                    .setShowLastLine(false)
                    .build());
        }

        List<ClinicListDaySetBean> cldsbs = new ArrayList<>();
        for (int i = 0; i < 49; i++) {
            ClinicListDaySetBean cldsb = new ClinicListDaySetBean();
            // Indices 0-13, 21-27 and 35-41 stay empty beans. Indices 14-20 use week offset 0,
            // 28-34 use offset 1 and 42-48 use offset 2.
            if (i < 14 || (i > 20 && i < 28) || (i > 34 && i < 42)) {
                cldsbs.add(cldsb);
            } else {
                int x = 0;
                if (i >= 28 && i < 35) {
                    x = 1;
                }
                if (i >= 42 && i < 49) {
                    x = 2;
                }
                cldsb.setMonth(getMonth(i, x));
                cldsb.setDay(getDayOfMonth(i, x));
                inDayList(cldsb, item.getDay_list());
                cldsbs.add(cldsb);
            }
        }
        adapter.setNewInstance(cldsbs);
    }

    /**
     * Matches on month and day only, not year. A later matching entry overwrites an earlier one,
     * and a null or empty list leaves the bean unset.
     */
    private void inDayList(ClinicListDaySetBean cldsb, List<ClinicBean.ClinicListDayBean> day_list) {
        if (day_list != null && day_list.size() > 0) {
            for (int i = 0; i < day_list.size(); i++) {
                ClinicBean.ClinicListDayBean cb = day_list.get(i);

                if (cldsb.getMonth() == cb.getMonth() && cldsb.getDay() == cb.getDay()) {
                    cldsb.setNum(cb.getNum());
                    cldsb.setUse(cb.getUse());
                    cldsb.setHas_set(true);
                }
            }
        }
    }

    /**
     * The column weekday is position % 7 + 1 (Monday = 1), and a Sunday today is mapped to 7. The
     * date is then shifted by the gap plus d weeks. For example, position 30 with d 1 on a Friday
     * gives 3 - 5 + 7 = 5 days ahead.
     */
    public int getMonth(int position, int d) {
        Calendar c = Calendar.getInstance();
        //今天星期
        int today = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (today == 0) {
            //星期日
            today = 7;
        }
        int now = (position % 7) + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, now - today + (d * 7));
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**   获取对应position的日期
     * @Description
     */
    public int getDayOfMonth(int position, int d) {
        // Uses the same offset as getMonth but returns the day of month; the two methods each read
        // the clock separately.
        Calendar c = Calendar.getInstance();
        //今天星期
        int today = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (today == 0) {
            //星期日
            today = 7;
        }
        //当前星期为today
        //当前position的星期为now
        int now = (position % 7) + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, now - today + (d * 7));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the zero-based column, where 0 is the Monday column under getMonth's mapping.
     */
    public int getDayOfWeek(int position) {
        return position % 7;
    }
}
