/*
 * Binds one service-setting row: the title, an optional description, an optional remote "new"
 * icon, and a help icon shown only when tip_info has entries. It then shows one control chosen by
 * the bean's type string. Every type branch sets the visibility of all seven type-dependent views,
 * so a recycled row never keeps controls from the type it showed before. Edits made inside the row
 * (typing in the textarea, tapping a radio option, deleting a time entry) write into the bean's
 * value and post an EventMessage with code 1007 that carries the bean. The other types only
 * display the value.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ServiceSetItemListBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ServiceSetDetailItemChildAdapter extends BaseQuickAdapter<ServiceSetItemListBean, MyHolder> {

    public ServiceSetDetailItemChildAdapter(List<ServiceSetItemListBean> data) {
        super(R.layout.service_set_detail_item_child_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ServiceSetItemListBean bean) {

        // These five views are shared by every type and are filled before the type dispatch below.
        TextView AdapterTitleTV = helper.getView(R.id.adapter_ssdic_title);
        TextView AdapterDecTV = helper.getView(R.id.adapter_ssdic_dec);
        EditText AdapterTextareTV = helper.getView(R.id.adapter_ssdic_textarea);
        ImageView AdapterDecInfoIV = helper.getView(R.id.adapter_ssdic_qa);
        ImageView AdapterNewIV = helper.getView(R.id.adapter_ssdic_new);

        AdapterTitleTV.setText(bean.getTitle());

        // An empty or null description hides the view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(bean.getDesc())) {
            AdapterDecTV.setVisibility(View.GONE);
        } else {
            AdapterDecTV.setVisibility(View.VISIBLE);
            AdapterDecTV.setText(bean.getDesc());
        }

        // The icon is a URL or path handed to GlideLoader with the adapter's context, and it is
        // shown only when non-empty.
        if (TextUtils.isEmpty(bean.getNews_icon())) AdapterNewIV.setVisibility(View.GONE);
        else {
            AdapterNewIV.setVisibility(View.VISIBLE);
            GlideLoader.loader(getContext(), bean.getNews_icon(), AdapterNewIV);
        }

        Map<String, String> tip_info = bean.getTip_info();
        // A null map and an empty map both hide the help icon.
        if (tip_info != null && tip_info.size() > 0) AdapterDecInfoIV.setVisibility(View.VISIBLE);
        else AdapterDecInfoIV.setVisibility(View.GONE);

        ImageView AdapterSwitchIV = helper.getView(R.id.adapter_ssdic_switch);
        ImageView AdapterTypeIV = helper.getView(R.id.adapter_ssdic_skip);
        View AdapterOffsetView = helper.getView(R.id.adapter_ssdic_offset);
        TextView AdapterStateTV = helper.getView(R.id.adapter_ssdic_txt);
        RecyclerView RadioRecycler = helper.getView(R.id.radio_recycler);
        RecyclerView TimeRecycler = helper.getView(R.id.time_recycler);

        // Dispatch on the type string. Each branch decodes the string value in its own way: plain
        // text, a 0/1 flag, an index into getOption(), or a comma-separated list.
        if ("jump".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // Jump rows show the raw value with the arrow icon.
            AdapterStateTV.setText(bean.getValue());

        } else if ("open".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.GONE);
            AdapterTypeIV.setVisibility(View.GONE);
            AdapterOffsetView.setVisibility(View.VISIBLE);
            AdapterSwitchIV.setVisibility(View.VISIBLE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // The value must parse as an integer. 0 shows the off image and any other number, for
            // example "1" or "2", shows the on image.
            AdapterSwitchIV.setImageResource(Integer.parseInt(bean.getValue()) == 0 ? R.mipmap.common_btn_off : R.mipmap.common_btn_on);

        } else if ("textarea".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.GONE);
            AdapterTypeIV.setVisibility(View.GONE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.VISIBLE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // The watcher attached on an earlier bind is kept in a view tag keyed by the textarea
            // id. Removing it first stops the setText below from writing into the previous row's
            // bean and posting for it, and it stops watchers from piling up on a recycled view.
            Object oldWatcher = AdapterTextareTV.getTag(R.id.adapter_ssdic_textarea);
            if (oldWatcher instanceof TextWatcher)
                AdapterTextareTV.removeTextChangedListener((TextWatcher) oldWatcher);
            // The saved value is set while no watcher is attached, so the initial fill does not
            // change the bean or post an event.
            AdapterTextareTV.setText(bean.getValue());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Stored trimmed, so typing "  note " saves "note", and each keystroke posts a
                    // new event.
                    bean.setValue(editable.toString().trim());

                    EventMessage<ServiceSetItemListBean> event = new EventMessage<>(1007, bean);
                    EventBusUtils.post(event);
                }
            };
            AdapterTextareTV.addTextChangedListener(watcher);
            // The watcher is saved under the same tag key so the next bind of this view can remove
            // it.
            AdapterTextareTV.setTag(R.id.adapter_ssdic_textarea, watcher);

        } else if ("radio".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.GONE);
            AdapterTypeIV.setVisibility(View.GONE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.VISIBLE);
            TimeRecycler.setVisibility(View.GONE);

            // The value is the index of the selected option. A non-integer value falls back to
            // index 0. For example, "2" with options [a, b, c] selects c.
            List<String> optionS = bean.getOption();
            int currPosition = 0;
            if (CommonUtils.isInteger(bean.getValue()))
                currPosition = Integer.parseInt(bean.getValue());

            // A fresh, empty adapter is created on every bind, and the options are loaded into it
            // afterwards.
            ServiceSetRadioAdapter adapter = new ServiceSetRadioAdapter(new ArrayList<String>());
            RadioRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            RadioRecycler.setAdapter(adapter);
            // The RecyclerView is reused across binds, so adding the 15dp transparent spacer
            // without this check would stack one more gap on each rebind.
            if (RadioRecycler.getItemDecorationCount() == 0)
                RadioRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());

            adapter.addChildClickViewIds(R.id.ssr_click);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                    if (view.getId() == R.id.ssr_click) {

                        // A tap highlights the option and stores its index as the bean value. For
                        // example, tapping the second option stores "1".
                        adapter.setPostion(position);
                        bean.setValue(String.valueOf(position));

                        EventMessage<ServiceSetItemListBean> event = new EventMessage<>(1007, bean);
                        EventBusUtils.post(event);
                    }
                }
            });
            // Options are loaded first, then setPostion, which calls notifyDataSetChanged, redraws
            // them with the saved selection.
            adapter.setNewInstance(optionS);
            adapter.setPostion(currPosition);

        } else if ("input".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // Value and unit are joined with no space, so "30" with unit "min" shows "30min".
            AdapterStateTV.setText(bean.getValue() + bean.getUnit());

        } else if ("input_two".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            String value = bean.getValue();

            // The regex removes a trailing dot followed only by zeros. "12.00" becomes "12" and
            // "12." becomes "12", while "12.50" stays unchanged.
            AdapterStateTV.setText(value.replaceAll("\\.0*$", "") + bean.getUnit());

        } else if ("select".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // The value indexes getOption(), and a non-integer value shows the first option. For
            // example, value "1" with options [a, b] and unit "x" shows "bx".
            List<String> optionS = bean.getOption();

            if (CommonUtils.isInteger(bean.getValue())) {
                int current = Integer.parseInt(bean.getValue());
                if (CommonUtils.isInteger(optionS.get(current))) {
                    AdapterStateTV.setText(optionS.get(current) + bean.getUnit());
                } else {
                    AdapterStateTV.setText(optionS.get(current) + bean.getUnit());
                }
            } else {
                AdapterStateTV.setText(optionS.get(0) + bean.getUnit());
            }
        } else if ("select_two".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // Two option lists are expected. The value holds one index for each list, separated by
            // a comma.
            List<List<String>> optionsList = bean.getOptions();
            List<String> before = optionsList.get(0);
            List<String> later = optionsList.get(1);

            // Value "1,0" shows before[1] followed by later[0] and the unit. A part that is not an
            // integer falls back to index 0.
            String[] selects = bean.getValue().split(",");

            int beforeCurrent = 0;
            if (CommonUtils.isInteger(selects[0]))
                beforeCurrent = Integer.parseInt(selects[0]);
            int laterCurrent = 0;
            if (CommonUtils.isInteger(selects[1]))
                laterCurrent = Integer.parseInt(selects[1]);

            AdapterStateTV.setText(before.get(beforeCurrent) + later.get(laterCurrent) + bean.getUnit());

        } else if ("jump_half".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);

            // Same index rule as select, but no unit is appended.
            List<String> optionS = bean.getOption();

            int currValue = 0;
            if (CommonUtils.isInteger(bean.getValue()))
                currValue = Integer.parseInt(bean.getValue());

            AdapterStateTV.setText(optionS.get(currValue));

        } else if ("select_or_checkbox".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.VISIBLE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.GONE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.GONE);
            List<String> optionS = bean.getOption();

            // Each integer part is mapped to its option text and re-joined with commas, and
            // non-integer parts are skipped. With options [a, b, c], value "0,2" shows "a,c" and
            // "x,1" shows "b".
            String[] mutipleSelectType = bean.getValue().split(",");
            String result = "";
            for (int ii = 0; ii < mutipleSelectType.length; ii++) {
                if (CommonUtils.isInteger(mutipleSelectType[ii])) {
                    int tempType = Integer.parseInt(mutipleSelectType[ii]);
                    if (TextUtils.isEmpty(result)) {
                        result = optionS.get(tempType);
                    } else {
                        result = result + "," + optionS.get(tempType);
                    }
                }
            }

            AdapterStateTV.setText(result);

        } else if ("time_span".equals(bean.getType())) {

            AdapterStateTV.setVisibility(View.GONE);
            AdapterTypeIV.setVisibility(View.VISIBLE);
            AdapterOffsetView.setVisibility(View.VISIBLE);
            AdapterSwitchIV.setVisibility(View.GONE);
            AdapterTextareTV.setVisibility(View.GONE);
            RadioRecycler.setVisibility(View.GONE);
            TimeRecycler.setVisibility(View.VISIBLE);

            // Here the value is a comma-separated list of entries, each shown as its own cell in a
            // two-column grid.
            String value = bean.getValue();

            // When the value is null or empty, no grid is built. When the value is non-empty,
            // split returns an empty array only if it is all commas, such as ",,". That is the
            // only way to reach the inner GONE branch.
            if (!TextUtils.isEmpty(value)) {
                String[] mutipleSelectType = value.split(",");
                List<String> valueList = new ArrayList<>();
                valueList.addAll(Arrays.asList(mutipleSelectType));
                if (valueList.size() == 0) TimeRecycler.setVisibility(View.GONE);
                else {

                    // A new adapter is built on each bind, and its delete handler captures this
                    // bind's valueList and bean.
                    ServiceSetTimeAdapter adapter = new ServiceSetTimeAdapter(new ArrayList<String>());
                    TimeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    TimeRecycler.setAdapter(adapter);

                    // The grid divider is added once per RecyclerView for the same reason as the
                    // radio spacer above.
                    if (TimeRecycler.getItemDecorationCount() == 0) {
                        TimeRecycler.addItemDecoration(new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(R.dimen.dimens_15).setVerticalSpan(R.dimen.dimens_15).setColorResource(R.color.transparent).setShowLastLine(false).build());
                    }

                    adapter.addChildClickViewIds(R.id.sst_delete);
                    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                            if (view.getId() == R.id.sst_delete) {

                                // Deleting removes the entry from valueList, refreshes the grid,
                                // and re-joins the rest into the bean value. For example, deleting
                                // position 1 of [a, b, c] stores "a,c". Deleting the last entry
                                // stores "".
                                valueList.remove(position);
                                adapter.notifyDataSetChanged();
                                String repValue = "";

                                for (int i = 0; i < valueList.size(); i++) {
                                    if (TextUtils.isEmpty(repValue)) {
                                        repValue = valueList.get(i);
                                    } else {
                                        repValue = repValue + "," + valueList.get(i);
                                    }
                                }

                                bean.setValue(repValue);

                                EventMessage<ServiceSetItemListBean> event = new EventMessage<>(1007, bean);
                                EventBusUtils.post(event);
                            }
                        }
                    });
                    // valueList is the list the delete handler edits before calling
                    // notifyDataSetChanged, so the grid shows the remaining entries.
                    adapter.setNewInstance(valueList);
                    adapter.notifyDataSetChanged();
                }
            } else TimeRecycler.setVisibility(View.GONE);
        }
    }
}
