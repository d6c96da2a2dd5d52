/*
 * Renders setting groups, each with an optional heading and a nested vertical list of setting
 * rows. For each group, convert builds a new ServiceSetDetailItemAdapter over that group's item
 * list and handles clicks on three child views of each row. Row clicks branch on the row's type
 * string to open a popup or post an event. Each edit writes the new value into the same
 * ServiceSetItemBean, stores it back in the group's list, refreshes the nested adapter and posts
 * an EventMessage with code 1006 carrying the bean, so subscribers receive every change.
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
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.ServiceSetItemBean;
import com.garrovia.doctor.core.bean.main.MultipleSelectBean;
import com.garrovia.doctor.custom.MultipleSelectPopup;
import com.garrovia.doctor.custom.SetInputPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.TwoPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.custom.listener.TwoPickerListener;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Outer adapter: one row per ServiceSetBean, whose children are rendered by a nested adapter
 * created on every bind.
 */
public class ServiceSetDetailAdapter extends BaseQuickAdapter<ServiceSetBean, MyHolder> {

    /**
     * Binds every group to the service_set_detail_adapter layout; the list passed in is the
     * adapter's data.
     */
    public ServiceSetDetailAdapter(List<ServiceSetBean> data) {
        super(R.layout.service_set_detail_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder helper, ServiceSetBean item) {
        // The heading is hidden when the group has no title and shown again otherwise, so a
        // recycled row never keeps a stale visibility.
        TextView title = helper.getView(R.id.adapter_ssd_title);
        if (TextUtils.isEmpty(item.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
        }

        //内容子布局
        final List<ServiceSetItemBean> mList = item.getList();
        RecyclerView mRecycler = helper.getView(R.id.recycler);
        // A fresh nested adapter is created on each bind and starts empty; the group's items are
        // attached only at the end of convert, after the click handling is wired.
        ServiceSetDetailItemAdapter mAdapter = new ServiceSetDetailItemAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        // Recycled rows keep their item decorations across binds, so this guard stops a 15dp
        // transparent spacer from being stacked again each time the row is rebound.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(new HorizontalDividerItemDecoration
                    .Builder(getContext())
                    .size(DensityUtil.dp2px(15))
                    .colorResId(R.color.transparent)
                    .build());
        }
        // Only these three child views report clicks; any other view in a row does nothing.
        mAdapter.addChildClickViewIds(R.id.adapter_ssdi_click, R.id.adapter_ssdi_switch, R.id.adapter_ssdi_qa);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position reported by the nested adapter indexes mList, the same list later
                // handed to that adapter, so it always points at the row that was tapped.
                ServiceSetItemBean bean = mList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ssdi_qa:
                        // The help icon reads the row's tip map; content starting with "http" is
                        // posted as event 1048 with the whole map, anything else is shown as a
                        // title and text popup whose confirm does nothing.
                        Map mTipInfo = bean.getTip_info();
                        String mContent = (String) mTipInfo.get("content");
                        if (mContent.startsWith("http")) {
                            //跳转Url
                            EventBusUtils.post(new EventMessage<>(1048, mTipInfo));
                        } else {
                            //弹框展示
                            TextPromptPopup mPopup = new TextPromptPopup(getContext(), new TextPromptPopup.TextPromptListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }, (String) mTipInfo.get("title"), (String) mTipInfo.get("content"));
                            new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(false).asCustom(mPopup).show();
                        }
                        break;
                    case R.id.adapter_ssdi_click:
                        // Row taps are routed by type; "textarea" and "radio" are ignored here,
                        // and a type matching no branch also does nothing.
                        if ("jump".equals(bean.getType())) {
                            //跳转
                            EventBusUtils.post(new EventMessage<>(1006, bean));
                        } else if ("textarea".equals(bean.getType()) || "radio".equals(bean.getType())) {
                            //这两种类型点击不做处理
                        } else if ("input".equals(bean.getType())) {
                            //输入框
                            SetInputPopup mInputPopup = new SetInputPopup(getContext(), bean.getTitle(), 0, bean.getMax(), bean.getValue(), new SetInputPopup.SetInputListener() {
                                @Override
                                public void onConfirmClick(String input) {
                                    // Same update pattern as every edit below: write the value
                                    // into the bean, put it back at its index, redraw the nested
                                    // list, then post event 1006 with the bean.
                                    bean.setValue(input);
                                    mList.set(position, bean);
                                    mAdapter.notifyDataSetChanged();
                                    EventBusUtils.post(new EventMessage<>(1006, bean));
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            // Plain input popup opened in mode 0 with the row's title, max and
                            // current value; back press or an outside touch dismisses it without
                            // changing anything.
                            new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(mInputPopup).show();
                        } else if ("input_two".equals(bean.getType())) {
                            // Same as the "input" case except the popup is created in mode 1.
                            SetInputPopup mInputPopup = new SetInputPopup(getContext(), bean.getTitle(), 1, bean.getMax(), bean.getValue(), new SetInputPopup.SetInputListener() {

                                @Override
                                public void onConfirmClick(String input) {
                                    bean.setValue(input);
                                    mList.set(position, bean);
                                    mAdapter.notifyDataSetChanged();
                                    EventBusUtils.post(new EventMessage<>(1006, bean));
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(mInputPopup).show();
                        } else if ("select".equals(bean.getType())) {
                            // 单项选择弹框
                            List<String> mOption = bean.getOption();
                            // The wheel starts at the stored index when the value parses as an
                            // integer, otherwise at 0; for example, a value of "2" opens on the
                            // third option.
                            int nowSel = 0;
                            if (CommonUtils.isInteger(bean.getValue())) {
                                nowSel = Integer.parseInt(bean.getValue());
                            }
                            // With a null or empty option list no picker is shown.
                            if (null != mOption && mOption.size() > 0) {
                                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(getContext());
                                //设置选项
                                List<String> pickerData = operatePickData(mOption, bean.getUnit());
                                singlePickerPopup.setPickerData(pickerData);
                                singlePickerPopup.setCurrentItem(nowSel);
                                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                                    @Override
                                    public void onItemSelected(int index, String dataItem) {
                                        // The stored value is the chosen index, not the label, so
                                        // picking the second entry saves "1" even when the label
                                        // reads "30min".
                                        bean.setValue(String.valueOf(index));
                                        mList.set(position, bean);
                                        mAdapter.notifyDataSetChanged();
                                        EventBusUtils.post(new EventMessage<>(1006, bean));
                                    }
                                });
                                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(singlePickerPopup).show();
                            }
                        } else if ("select_two".equals(bean.getType())) {
                            //联级选择弹框
                            List<List<String>> options = bean.getOptions();
                            // At least two option lists are required; the first two become the
                            // left and right wheels.
                            if (null != options && options.size() > 1) {
                                //联级选择
                                TwoPickerPopup mTwoPickerPopup = new TwoPickerPopup(getContext());
                                List<String> mList1 = options.get(0);
                                List<String> mList2 = options.get(1);
                                mTwoPickerPopup.setPickerData(mList1, mList2);
                                // Both wheels always open at their first entry, whatever value the
                                // row already holds.
                                mTwoPickerPopup.setCurrentItem(0, 0);
                                mTwoPickerPopup.setTwoPickerListener(new TwoPickerListener() {

                                    // The value is saved as the two indexes joined by a comma, for
                                    // example "2,0" for the third left entry and the first right
                                    // entry.
                                    @Override
                                    public void onItemSelected(int position1, String dataItem1, int position2, String dataItem2) {
                                        //设置值
                                        bean.setValue(position1 + "," + position2);
                                        mList.set(position, bean);
                                        mAdapter.notifyDataSetChanged();
                                        EventBusUtils.post(new EventMessage<>(1006, bean));
                                    }
                                });
                                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(mTwoPickerPopup).show();
                            }
                        } else if ("jump_half".equals(bean.getType())) {
                            //跳转 - 半高
                            int nowSel = 0;
                            if (CommonUtils.isInteger(bean.getValue())) {
                                nowSel = Integer.parseInt(bean.getValue());
                            }
                            // Half-height jump rows only post event 1055 with the bean; any value
                            // change is expected to arrive later through other code.
                            EventBusUtils.post(new EventMessage<>(1055, bean));
                        } else if ("select_or_checkbox".equals(bean.getType())) {
                            //单选或多选
                            List<MultipleSelectBean> mNewList = new ArrayList<>();
                            List<String> mOption = bean.getOption();
                            // The current value is a comma list of option indexes; each integer
                            // piece marks that option selected, and non-integer pieces are
                            // skipped. For example, "0,2" with four options selects the first and
                            // third.
                            String[] values = bean.getValue().split(",");
                            for (int i = 0; i < mOption.size(); i++) {
                                MultipleSelectBean mBean = new MultipleSelectBean();
                                mBean.setContent(mOption.get(i));
                                mBean.setSelect(0);
                                for (int j = 0; j < values.length; j++) {
                                    if (CommonUtils.isInteger(values[j]) && Integer.parseInt(values[j]) == i) {
                                        mBean.setSelect(1);
                                    }
                                }
                                mNewList.add(mBean);
                            }
                            // The popup opens in mode 0 with the marked options, and its confirmed
                            // values string is stored unchanged as the new value.
                            MultipleSelectPopup mPopup = new MultipleSelectPopup(getContext(), 0, bean.getTitle(), mNewList, new MultipleSelectPopup.MultipleSelectListener() {

                                @Override
                                public void onConfirmClick(String values, String types) {
                                    bean.setValue(values);
                                    mList.set(position, bean);
                                    mAdapter.notifyDataSetChanged();
                                    EventBusUtils.post(new EventMessage<>(1006, bean));
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(mPopup).show();
                        } else if ("time_span".equals(bean.getType())) {
                            //作息
                            List<String> mList1 = new ArrayList<>();
                            List<String> mList2 = new ArrayList<>();
                            // Builds 25 hour labels, "00:00" through "24:00", zero-padding single
                            // digits, and uses the same list for the start and end wheels.
                            for (int i = 0; i < 25; i++) {
                                if (i <= 9) {
                                    mList1.add("0" + i + ":00");
                                    mList2.add("0" + i + ":00");
                                } else {
                                    mList1.add(i + ":00");
                                    mList2.add(i + ":00");
                                }
                            }
                            TwoPickerPopup mTwoPickerPopup = new TwoPickerPopup(getContext());
                            mTwoPickerPopup.setPickerData(mList1, mList2);
                            // Both wheels open at "00:00" each time; a pick adds a new range
                            // rather than editing an existing one.
                            mTwoPickerPopup.setCurrentItem(0, 0);
                            mTwoPickerPopup.setTwoPickerListener(new TwoPickerListener() {

                                @Override
                                public void onItemSelected(int position1, String dataItem1, int position2, String dataItem2) {
                                    //设置值
                                    String nowValue = bean.getValue();
                                    String mValue;
                                    // With no stored value the range becomes the whole value, for
                                    // example "08:00-12:00".
                                    if (TextUtils.isEmpty(nowValue)) {
                                        mValue = dataItem1 + "-" + dataItem2;
                                        bean.setValue(mValue);
                                    } else {
                                        // Otherwise the existing comma-separated ranges are
                                        // rejoined and the new range is appended, so "08:00-12:00"
                                        // plus a pick of 14:00 and 18:00 becomes
                                        // "08:00-12:00,14:00-18:00".
                                        String[] nowValues = nowValue.split(",");
                                        if (nowValues.length == 1) {
                                            mValue = nowValues[0] + "," + dataItem1 + "-" + dataItem2;
                                        } else {
                                            String values = "";
                                            for (int i = 0; i < nowValues.length; i++) {
                                                if (TextUtils.isEmpty(values)) {
                                                    values = nowValues[i];
                                                } else {
                                                    values = values + "," + nowValues[i];
                                                }
                                            }
                                            mValue = values + "," + dataItem1 + "-" + dataItem2;
                                        }
                                        bean.setValue(mValue);
                                    }
                                    mList.set(position, bean);
                                    mAdapter.notifyDataSetChanged();
                                    EventBusUtils.post(new EventMessage<>(1006, bean));
                                }
                            });
                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(mTwoPickerPopup).show();
                        }
                        break;
                    // The switch value must parse as an integer; 1 - n turns "0" into "1" and "1"
                    // into "0".
                    case R.id.adapter_ssdi_switch:
                        //切换设置值0-1
                        int nowSet = Integer.parseInt(bean.getValue());
                        bean.setValue(1 - nowSet + "");
                        mList.set(position, bean);
                        mAdapter.notifyDataSetChanged();
                        EventBusUtils.post(new EventMessage<>(1006, bean));
                        break;
                }
            }
        });
        // Hands the group's list to the nested adapter; the callbacks above change this same list,
        // so notifyDataSetChanged shows each edit.
        mAdapter.setNewInstance(mList);
    }

    /**
     * 增加单位信息
     *
     * @param mOption
     * @param unit
     */
    private List<String> operatePickData(List<String> mOption, String unit) {
        // Keeps the option order, so a picked wheel index still matches the original option index;
        // only integer entries get the unit appended, for example "30" with unit "min" becomes
        // "30min", while "none" stays as it is.
        List<String> mNewList = new ArrayList<>();
        for (int i = 0; i < mOption.size(); i++) {
            String mContent = mOption.get(i);
            if (CommonUtils.isInteger(mContent)) {
                mContent = mContent + unit;
            }
            mNewList.add(mContent);
        }
        return mNewList;
    }
}
