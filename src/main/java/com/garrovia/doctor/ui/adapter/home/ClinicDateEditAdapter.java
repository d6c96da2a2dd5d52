/*
 * Builds the clinic-hours editor as a list of weeks. The outer item at position p is the week p
 * weeks after the current one, and each week is an 8-column grid of 40 cells drawn by
 * ClinicDateEditItemAdapter. Cells 0–16 and cells 24 and 32 are headers or labels; the other 21
 * cells are morning, afternoon and evening slots for columns 1–7, Monday to Sunday. Each bind
 * rebuilds the cells and marks the ones that match dayList. Tapping a slot that is not in the past
 * posts it as EventBus message 1068. The Integer values themselves are never read.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicTimeDateBean;
import com.garrovia.doctor.core.bean.home.ClinicTimeSetBean;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
 * [设置门诊时间 外部Adapter]
 */

public class ClinicDateEditAdapter extends BaseQuickAdapter<Integer, MyHolder> {

    /**
     * Every nested grid adapter receives this value unchanged.
     */
    private ClinicBean.ClinicInfoBean mInfo;

    /**
     * Stays null until refreshEmpty or refreshByDayList runs, and while it is null no cell is
     * marked as set.
     */
    private List<ClinicTimeDateBean.ClinicTimeDateListBean> dayList;

    public ClinicDateEditAdapter(List<Integer> data, ClinicBean.ClinicInfoBean info) {
        super(R.layout.clinic_date_edit_adapter, data);
        this.mInfo = info;
    }

    @Override
    protected void convert(MyHolder helper, Integer item) {
        RecyclerView recyclerView = helper.getView(R.id.adapter_cde_recyler);
        // The layout position is the week offset from the current week, and every date calculation
        // below uses it.
        final int pos = helper.getLayoutPosition();
        // item
        final ClinicDateEditItemAdapter mAdapter = new ClinicDateEditItemAdapter(new ArrayList<ClinicTimeSetBean>(), pos, mInfo);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
        recyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.adapter_cmi);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 仅时间段能点击 并且过去的也不能点击
                if (position >= 17 && (position != 24) && (position != 32) && !mAdapter.getHasPast(position)) {
                    ClinicTimeSetBean bean = (ClinicTimeSetBean) adapter.getData().get(position);
                    bean.setPosition(position);
                    // 设置日期
                    bean.setYear(getYear(position, pos));
                    bean.setMonth(getMonth(position, pos));
                    bean.setDayOfMonth(getDayOfMonth(position, pos));
                    bean.setDayOfWeek(getDayOfWeek(position));
                    // 时间段
                    bean.setTimeOfDay(getTimeOfDay(position));
                    EventBusUtils.post(new EventMessage<Object>(1068, bean));
                }
            }
        });
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_1)
                    .setVerticalSpan(R.dimen.dimens_1)
                    .setColorResource(R.color.divider_ffebebeb)
                    .setShowLastLine(false)
                    .build());
        }

        List<ClinicTimeSetBean> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            ClinicTimeSetBean bean = new ClinicTimeSetBean();
            bean.setPosition(i);
            bean.setHas_set(false);
            // Header and label cells keep only their position and has_set false; only slot cells
            // are matched against dayList.
            if (i < 17 || (i == 24) || (i == 32)) {
                // 头部
                list.add(bean);
            } else {
                inDayList(bean, pos);
                // 中间的
                list.add(bean);

            }
        }
        mAdapter.setNewInstance(list);
    }

    /**
     * description 获取item对应的年份
     *
     * @param position 点击的位置
     * @param up_pos   上级控件的位置
     * @return 年
     */
    public int getYear(int position, int up_pos) {
        // 一周的第几天 1-7 , 1 代表周日
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // After the subtraction Sunday gives 0, which is remapped to 7. Weeks then run from Monday
        // = 1 to Sunday = 7, matching grid columns 1–7.
        if (week == 0) {
            week = 7;
        }
        // 列
        int row = position % 8;
        Calendar calendar = Calendar.getInstance();
        // The offset is column − today's weekday + 7 × week. On a Wednesday (week 3), cell 20
        // (column 4) in outer row 1 gives 4 − 3 + 7 = 8 days ahead, which is next week's Thursday.
        // Calendar.add rolls over month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, row - week + up_pos * 7);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * description 获取item对应的月份
     *
     * @param position 点击的位置
     * @param up_pos   上级控件的位置
     * @return 月（1-12）
     */
    public int getMonth(int position, int up_pos) {
        // 一周的第几天 1-7 , 1 代表周日
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        // 列
        int row = position % 8;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, row - week + up_pos * 7);
        // Calendar months are 0-based, hence the + 1; inDayList compares this result with the
        // bean's month.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * description 获取item对应的日期
     *
     * @param position 点击的位置
     * @param up_pos   上级控件的位置
     * @return 日
     */
    public int getDayOfMonth(int position, int up_pos) {
        // 一周的第几天 1-7 , 1 代表周日
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        // 列
        int row = position % 8;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, row - week + up_pos * 7);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the grid column, which for slot cells runs from 1 for Monday to 7 for Sunday; it is
     * not a Calendar constant.
     */
    public int getDayOfWeek(int position) {
        // 列
        int row = position % 8;
        return row;
    }

    /**
     * Every week then rebinds with no cell marked as set. Clearing in place also empties any list
     * passed earlier to refreshByDayList, because the field holds that same reference.
     */
    public void refreshEmpty() {
        if (dayList != null) {
            dayList.clear();
        } else {
            dayList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    // 根据日期列表刷新
    public void refreshByDayList(List<ClinicTimeDateBean.ClinicTimeDateListBean> day_list) {
        // The caller's list is kept by reference, and the full rebind re-runs inDayList against it
        // for every week.
        this.dayList = day_list;
        notifyDataSetChanged();
    }


    /**
     * Days are matched by month and day only; the year is not compared. On a matching day, any
     * entry whose clinic_type equals the cell's slot copies num, price, same and use onto the
     * cell. If several entries match, the last one wins.
     */
    private void inDayList(ClinicTimeSetBean ctsb, int up_pos) {
        if (dayList != null && dayList.size() > 0) {
            for (int i = 0; i < dayList.size(); i++) {
                ClinicTimeDateBean.ClinicTimeDateListBean bean = dayList.get(i);
                if (getMonth(ctsb.getPosition(), up_pos) == bean.getMonth() && getDayOfMonth(ctsb.getPosition(), up_pos) == bean.getDay()) {
                    List<ClinicTimeDateBean.ClinicTimeDateListItemBean> list = bean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            ClinicTimeDateBean.ClinicTimeDateListItemBean bean1 = list.get(i1);
                            if (getTimeOfDay(ctsb.getPosition()) == bean1.getClinic_type()) {
                                ctsb.setNum(bean1.getNum());
                                ctsb.setPrice(bean1.getPrice());
                                ctsb.setSame(bean1.getSame());
                                ctsb.setUse(bean1.getUse());
                                ctsb.setHas_set(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * description 获取时间段类型
     *
     * @param position 位置
     * @return 0 代表不是时间
     */
    public int getTimeOfDay(int position) {
        // The ranges are the rows of the 8-column grid with column 0 left out. Cell 26, for
        // example, is row 3, column 2: Tuesday afternoon.
        if (position >= 17 && position <= 23) {
            // 上午
            return 1;
        } else if (position >= 25 && position <= 31) {
            // 下午
            return 2;
        } else if (position >= 33 && position <= 39) {
            // 晚上
            return 3;
        } else {
            return 0;
        }
    }
}
