/*
 * Renders each service-setting row by showing the widgets that suit the row's type string and
 * filling them from the bean's value, options and unit. Rows of type radio and time_span each
 * build their own nested adapter. An open row whose value is switched on also shows a child
 * adapter over the bean's list, and its clicks open pickers and input popups. Every edit writes
 * into the bean through setValue and then posts an EventMessage: 1006 for top-level textarea and
 * radio edits, 1057 for jump_half children, and 1007 for the other edits. Row views are recycled,
 * so every bind resets visibility, listeners and adapters.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ServiceSetItemBean;
import com.garrovia.doctor.core.bean.home.ServiceSetItemListBean;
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
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 *描述：服务配置详情 item
 */

public class ServiceSetDetailItemAdapter extends BaseQuickAdapter<ServiceSetItemBean, MyHolder> {
    /**
     * Every row inflates the same layout, so convert has to hide whichever widgets the row's type
     * does not use.
     */
    public ServiceSetDetailItemAdapter(@Nullable List<ServiceSetItemBean> data) {
        super(R.layout.service_set_detail_item_adapter, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. It works in three passes: the shared
     * header (title, desc, new icon, help icon), then a type switch that picks the right-hand
     * control, then a second check of open rows that shows or hides the child list. A type that
     * matches no branch leaves the right-hand widgets as the recycled view last had them.
     */
    @Override
    protected void convert(@NonNull MyHolder holder, ServiceSetItemBean item) {
        TextView adapter_ssdi_title = holder.getView(R.id.adapter_ssdi_title);
        TextView adapter_ssdi_dec = holder.getView(R.id.adapter_ssdi_dec);
        EditText adapter_ssdi_textarea = holder.getView(R.id.adapter_ssdi_textarea);
        ImageView adapter_ssdi_qa = holder.getView(R.id.adapter_ssdi_qa);
        ImageView adapter_ssdi_new = holder.getView(R.id.adapter_ssdi_new);
        adapter_ssdi_title.setText(item.getTitle());
        //无desc不显示
        if (TextUtils.isEmpty(item.getDesc())) {
            adapter_ssdi_dec.setVisibility(View.GONE);
        } else {
            adapter_ssdi_dec.setVisibility(View.VISIBLE);
            adapter_ssdi_dec.setText(item.getDesc());
        }
        //无new图标不显示
        if (TextUtils.isEmpty(item.getNews_icon())) {
            adapter_ssdi_new.setVisibility(View.GONE);
        } else {
            adapter_ssdi_new.setVisibility(View.VISIBLE);
            // Only a non-empty icon string reaches the loader, which draws the image into the
            // new-icon view.
            GlideLoader.loader(getContext(), item.getNews_icon(), adapter_ssdi_new);
        }
        Map<String, String> tip_info = item.getTip_info();
        // The help icon needs tip_info to be non-null and to hold at least one entry. convert
        // registers no click for this top-level icon; only the child rows' help icons get a
        // handler below.
        if (tip_info != null && tip_info.size() > 0) {
            adapter_ssdi_qa.setVisibility(View.VISIBLE);
        } else {
            adapter_ssdi_qa.setVisibility(View.GONE);
        }

        // These seven widgets form the right-hand control. Each type branch below sets the
        // visibility of all seven, so nothing from a different type carries over on a recycled
        // row.
        ImageView adapter_ssdi_switch = holder.getView(R.id.adapter_ssdi_switch); //开关
        ImageView adapter_ssdi_skip = holder.getView(R.id.adapter_ssdi_skip);
        View adapter_ssdi_offset = holder.getView(R.id.adapter_ssdi_offset);
        TextView adapter_ssdi_txt = holder.getView(R.id.adapter_ssdi_txt);
        RecyclerView radio_recycler = holder.getView(R.id.radio_recycler);
        RecyclerView time_recycler = holder.getView(R.id.time_recycler);
        // jump shows the stored value as plain text next to the skip image, with no unit added.
        if ("jump".equals(item.getType())) { //跳转
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            adapter_ssdi_txt.setText(item.getValue());
        } else if ("open".equals(item.getType())) { //开关
            adapter_ssdi_txt.setVisibility(View.GONE);
            adapter_ssdi_skip.setVisibility(View.GONE);
            adapter_ssdi_offset.setVisibility(View.VISIBLE);
            adapter_ssdi_switch.setVisibility(View.VISIBLE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            // The value must parse as an integer: "0" shows the off image and any other number
            // shows the on image. A non-numeric value such as "" makes parseInt throw
            // NumberFormatException.
            adapter_ssdi_switch.setImageResource(Integer.parseInt(item.getValue()) == 0 ? R.mipmap.common_btn_off : R.mipmap.common_btn_on);
        } else if ("textarea".equals(item.getType())) { //多行文本输入框
            adapter_ssdi_txt.setVisibility(View.GONE);
            adapter_ssdi_skip.setVisibility(View.GONE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.VISIBLE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            // The watcher from an earlier bind of this EditText is kept in a view tag and removed
            // first. Otherwise the setText below would fire it and write this row's text into the
            // earlier row's bean.
            Object oldWatcher = adapter_ssdi_textarea.getTag(R.id.adapter_ssdi_textarea);
            if (oldWatcher instanceof TextWatcher) {
                adapter_ssdi_textarea.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set before the new watcher is attached, so filling in the stored value
            // does not post an edit event.
            adapter_ssdi_textarea.setText(item.getValue());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every keystroke trims the text, stores it in the bean and posts 1006 with
                    // the bean. Leading and trailing spaces are therefore never kept in the value.
                    item.setValue(s.toString().trim());
                    EventBusUtils.post(new EventMessage<>(1006, item));
                }
            };
            adapter_ssdi_textarea.addTextChangedListener(watcher);
            // The new watcher is stored under the textarea's own id as tag key, so the next bind
            // of this view can find and remove it.
            adapter_ssdi_textarea.setTag(R.id.adapter_ssdi_textarea, watcher);
        } else if ("radio".equals(item.getType())) { //单选横向的
            adapter_ssdi_txt.setVisibility(View.GONE);
            adapter_ssdi_skip.setVisibility(View.GONE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.VISIBLE);
            time_recycler.setVisibility(View.GONE);

            List<String> list = item.getOption();

            // The selected index falls back to 0 when the value fails the isInteger check, so an
            // empty value highlights the first option.
            int pos = CommonUtils.isInteger(item.getValue()) ? Integer.parseInt(item.getValue()) : 0;

            // A new radio adapter is made on every bind, so its click listener captures this
            // bind's item and not the item of a recycled row.
            ServiceSetRadioAdapter radioAdapter = new ServiceSetRadioAdapter(new ArrayList<>());
            radio_recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            radio_recycler.setAdapter(radioAdapter);

            // The transparent 15dp gap is added only once per RecyclerView. Without the count
            // check, every rebind of a recycled row would stack another decoration and widen the
            // gaps.
            if (radio_recycler.getItemDecorationCount() == 0) {
                radio_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                        .size(DensityUtil.dp2px(15))
                        .colorResId(R.color.transparent)
                        .build());
            }
            // Only clicks on ssr_click are forwarded. The clicked position becomes both the
            // highlighted index and the stored value, e.g. tapping the third option stores "2",
            // and 1006 is posted with the bean.
            radioAdapter.addChildClickViewIds(R.id.ssr_click);
            radioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.ssr_click) {
                        radioAdapter.setPostion(position);
                        item.setValue(String.valueOf(position));
                        EventBusUtils.post(new EventMessage<>(1006, item));
                    }
                }
            });
            // The option list is handed over first and the selection set after it, so the
            // highlight applies to the current options.
            radioAdapter.setNewInstance(list);
            radioAdapter.setPostion(pos);
        } else if ("input".equals(item.getType())) {
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            // Value and unit are joined as they are stored, e.g. value "30" and unit "min" show
            // "30min".
            adapter_ssdi_txt.setText(item.getValue() + item.getUnit());
        } else if ("input_two".equals(item.getType())) {
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            //整数去掉后面.0
            adapter_ssdi_txt.setText(item.getValue().replaceAll("\\.0*$", "") + item.getUnit());
        } else if ("select".equals(item.getType())) { //单选
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            // For select, the value is an index into option. With options ["10","20","30"], value
            // "1" and unit "min", the text is "20min". A value that fails isInteger shows option
            // 0. An index outside the list makes get throw.
            List<String> list = item.getOption();
            if (CommonUtils.isInteger(item.getValue())) {
                int value = Integer.parseInt(item.getValue());
                if (CommonUtils.isInteger(list.get(value))) {
                    adapter_ssdi_txt.setText(list.get(value) + item.getUnit());
                } else {
                    adapter_ssdi_txt.setText(list.get(value) + item.getUnit());
                }
            } else { //无值给默认值
                adapter_ssdi_txt.setText(list.get(0) + item.getUnit());
            }
        } else if ("select_two".equals(item.getType())) { //两级选择
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            // options must hold at least two lists, and the value must split on "," into at least
            // two parts, otherwise get or the array index throws. For example, value "1,0" with
            // ["A","B"] and ["x","y"] shows "Bx" plus the unit, and ",1" falls back to index 0 for
            // the first level.
            List<List<String>> twoList = item.getOptions();
            List<String> optionsOne = twoList.get(0);
            List<String> optionsTwo = twoList.get(1);

            String[] parts = item.getValue().split(",");
            int one = CommonUtils.isInteger(parts[0]) ? Integer.parseInt(parts[0]) : 0;
            int two = CommonUtils.isInteger(parts[1]) ? Integer.parseInt(parts[1]) : 0;

            adapter_ssdi_txt.setText(optionsOne.get(one) + optionsTwo.get(two) + item.getUnit());
        } else if ("jump_half".equals(item.getType())) { //跳转
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);

            // jump_half shows the option at the value's index without any unit, and uses option 0
            // when the value fails isInteger.
            List<String> list = item.getOption();
            int pos = 0;
            if (CommonUtils.isInteger(item.getValue())) {
                pos = Integer.parseInt(item.getValue());
            }
            adapter_ssdi_txt.setText(list.get(pos));
        } else if ("select_or_checkbox".equals(item.getType())) { //选择或checkbox
            adapter_ssdi_txt.setVisibility(View.VISIBLE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.GONE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            time_recycler.setVisibility(View.GONE);
            List<String> list = item.getOption();

            // The value is a comma list of option indexes, and the matching texts are joined with
            // commas. With options ["A","B","C"], "0,2" shows "A,C". Parts that fail isInteger are
            // skipped, so "" shows an empty text.
            String txtContent = "";
            String[] parts = item.getValue().split(",");
            for (int i = 0; i < parts.length; i++) {
                if (CommonUtils.isInteger(parts[i])) {
                    int pos = Integer.parseInt(parts[i]);
                    txtContent = TextUtils.isEmpty(txtContent) ? list.get(pos) : txtContent + "," + list.get(pos);
                }
            }
            adapter_ssdi_txt.setText(txtContent);

        } else if ("time_span".equals(item.getType())) {  //时间段
            adapter_ssdi_txt.setVisibility(View.GONE);
            adapter_ssdi_skip.setVisibility(View.VISIBLE);
            adapter_ssdi_offset.setVisibility(View.VISIBLE);
            adapter_ssdi_switch.setVisibility(View.GONE);
            adapter_ssdi_textarea.setVisibility(View.GONE);
            radio_recycler.setVisibility(View.GONE);
            // The time grid is shown only when there is a value. The skip image stays visible so a
            // new span can be added from the click handlers.
            time_recycler.setVisibility(TextUtils.isEmpty(item.getValue()) ? View.GONE : View.VISIBLE);
            String timeSpan = item.getValue();
            if (!TextUtils.isEmpty(timeSpan)) {
                String[] parts = timeSpan.split(",");
                List<String> valueList = new ArrayList<>();
                // The split parts are copied into an ArrayList because the delete handler removes
                // entries, and the fixed-size list from Arrays.asList would throw
                // UnsupportedOperationException on remove.
                valueList.addAll(Arrays.asList(parts));
                // A value made only of commas, e.g. ",", splits into an empty array, so the grid
                // is hidden even though the value is non-empty.
                if (valueList.size() == 0) {
                    time_recycler.setVisibility(View.GONE);
                } else {
                    ServiceSetTimeAdapter serviceSetTimeAdapter = new ServiceSetTimeAdapter(new ArrayList<>());
                    // Spans are laid out two per row. The divider check works like the radio one,
                    // so gaps are added only once per RecyclerView.
                    time_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    time_recycler.setAdapter(serviceSetTimeAdapter);
                    if (time_recycler.getItemDecorationCount() == 0) {
                        time_recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                                .setHorizontalSpan(R.dimen.dimens_15)
                                .setVerticalSpan(R.dimen.dimens_15)
                                .setColorResource(R.color.transparent)
                                .setShowLastLine(false)
                                .build());
                    }
                    serviceSetTimeAdapter.addChildClickViewIds(R.id.sst_delete);
                    serviceSetTimeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            if (view.getId() == R.id.sst_delete) {
                                //删除数据
                                valueList.remove(position);
                                serviceSetTimeAdapter.notifyDataSetChanged();
                                // The remaining spans are joined back with commas. Removing index
                                // 0 from ["08:00-10:00","14:00-16:00"] stores "14:00-16:00", and
                                // removing the last span stores "".
                                String newValue = "";
                                for (int i = 0; i < valueList.size(); i++) {
                                    if (TextUtils.isEmpty(newValue)) {
                                        newValue = valueList.get(i);
                                    } else {
                                        newValue = newValue + "," + valueList.get(i);
                                    }
                                }
                                item.setValue(newValue);
                                // Deletions post 1007, not the 1006 used by textarea and radio
                                // edits.
                                EventBusUtils.post(new EventMessage<>(1007, item));
                            }
                        }
                    });
                    serviceSetTimeAdapter.setNewInstance(valueList);
                    serviceSetTimeAdapter.notifyDataSetChanged();
                }
            }
        }
        //开关打开时显示的分割线
        View adapter_ssdi_line = holder.getView(R.id.adapter_ssdi_line);
        //开关打开时显示的子列表
        RecyclerView recycler = holder.getView(R.id.recycler);
        // Second pass: the divider and child list are shown only for open rows with a non-empty
        // list whose value is not 0. Every other case hides both, so a recycled row does not keep
        // a stale child list.
        if ("open".equals(item.getType())) {
            //是否有list
            List<ServiceSetItemListBean> mList = item.getList();
            if (mList != null && mList.size() > 0) {
                // The value is parsed again here with the same rule as above, so a non-numeric
                // value throws.
                int on_off = Integer.parseInt(item.getValue());
                adapter_ssdi_switch.setImageResource(on_off == 0 ? R.mipmap.common_btn_off : R.mipmap.common_btn_on);
                if (on_off == 0) {
                    adapter_ssdi_line.setVisibility(View.GONE);
                    recycler.setVisibility(View.GONE);
                } else {
                    adapter_ssdi_line.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.VISIBLE);

                    // A new child adapter is built on each bind over the bean's own list, so the
                    // listeners below edit the beans inside this item.
                    ServiceSetDetailItemChildAdapter mAdapter = new ServiceSetDetailItemChildAdapter(new ArrayList<>());
                    recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    recycler.setAdapter(mAdapter);
                    if (recycler.getItemDecorationCount() == 0) {
                        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                                .size(DensityUtil.dp2px(1))
                                .colorResId(R.color.divider_fff4f4f4)
                                .build());
                    }
                    // Three child views are clickable: the whole row, its switch and its help
                    // icon. Each case below looks up the clicked bean by adapter position in
                    // mList.
                    mAdapter.addChildClickViewIds(R.id.adapter_ssdic_click, R.id.adapter_ssdic_switch, R.id.adapter_ssdic_qa);
                    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            ServiceSetItemListBean listItem = mList.get(position);
                            switch (view.getId()) {
                                case R.id.adapter_ssdic_qa:
                                    // tip_info must be non-null here, because get is called on it.
                                    // The popup shows the "title" and "content" entries, and its
                                    // confirm callback does nothing.
                                    final Map<String, String> tip_info = listItem.getTip_info();
                                    TextPromptPopup textPromptPopup = new TextPromptPopup(getContext(), new TextPromptPopup.TextPromptListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, tip_info.get("title"), tip_info.get("content"));
                                    new XPopup.Builder(getContext())
                                            .hasShadowBg(true)
                                            .moveUpToKeyboard(false)
                                            .asCustom(textPromptPopup)
                                            .show();
                                    break;
                                case R.id.adapter_ssdic_switch:
                                    // The switch flips between 0 and 1 by subtracting from 1: "0"
                                    // becomes "1" and "1" becomes "0". The value must parse as an
                                    // integer.
                                    int val = 1 - Integer.parseInt(listItem.getValue());
                                    listItem.setValue(String.valueOf(val));
                                    // The bean is changed in place and written back at the same
                                    // position. The child adapter is then fully redrawn and 1007
                                    // is posted with the child bean.
                                    mList.set(position, listItem);
                                    mAdapter.notifyDataSetChanged();
                                    EventBusUtils.post(new EventMessage<>(1007, listItem));
                                    break;
                                case R.id.adapter_ssdic_click:
                                    // A jump child opens no popup; it only posts 1007 with its
                                    // bean.
                                    if ("jump".equals(listItem.getType())) {
                                        EventBusUtils.post(new EventMessage<>(1007, listItem));
                                    } else if ("textarea".equals(listItem.getType()) || "radio".equals(listItem.getType())) {
                                        //textarea 和 radio 点击不处理
                                    } else if ("input".equals(listItem.getType())) {
                                        // A numeric input popup opens, titled with the bean's
                                        // title, with 0 as the third argument, the bean's max and
                                        // its current value. Confirm stores the returned string as
                                        // is.
                                        SetInputPopup inputPopup = new SetInputPopup(getContext(), listItem.getTitle(), 0, listItem.getMax(), listItem.getValue(), new SetInputPopup.SetInputListener() {
                                            @Override
                                            public void onConfirmClick(String str) {
                                                listItem.setValue(str);
                                                mList.set(position, listItem);
                                                mAdapter.notifyDataSetChanged();
                                                EventBusUtils.post(new EventMessage<>(1007, listItem));
                                            }

                                            @Override
                                            public void onCancelClick() {

                                            }
                                        });
                                        new XPopup.Builder(getContext())
                                                .hasShadowBg(true)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(inputPopup)
                                                .show();
                                    } else if ("input_two".equals(listItem.getType())) {
                                        // Same flow as input, except the popup gets 1 as its third
                                        // argument. The stored string is displayed elsewhere with
                                        // trailing ".0" zeros removed.
                                        SetInputPopup inputTwoPopup = new SetInputPopup(getContext(), listItem.getTitle(), 1, listItem.getMax(), listItem.getValue(), new SetInputPopup.SetInputListener() {
                                            @Override
                                            public void onConfirmClick(String str) {
                                                listItem.setValue(str);
                                                mList.set(position, listItem);
                                                mAdapter.notifyDataSetChanged();
                                                EventBusUtils.post(new EventMessage<>(1007, listItem));
                                            }

                                            @Override
                                            public void onCancelClick() {

                                            }
                                        });
                                        new XPopup.Builder(getContext())
                                                .hasShadowBg(true)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(inputTwoPopup)
                                                .show();
                                    } else if ("select".equals(listItem.getType())) {
                                        // The picker opens at the stored index, or at 0 when the
                                        // value fails isInteger. The chosen index, not its text,
                                        // is stored as the new value.
                                        List<String> selectList = listItem.getOption();
                                        int current = 0;
                                        if (CommonUtils.isInteger(listItem.getValue())) {
                                            current = Integer.parseInt(listItem.getValue());
                                        }
                                        // With a null or empty option list, nothing opens and the
                                        // bean stays unchanged.
                                        if (selectList != null && selectList.size() > 0) {

                                            SinglePickerPopup singlePicker = new SinglePickerPopup(getContext());
                                            //设置数据
                                            singlePicker.setPickerData(operatePickData(selectList, listItem.getUnit()));
                                            //设置当前的value值
                                            singlePicker.setCurrentItem(current);
                                            //设置监听
                                            singlePicker.setSinglePickerListener(new SinglePickerListener() {
                                                @Override
                                                public void onItemSelected(int index, String data) {
                                                    listItem.setValue(String.valueOf(index));
                                                    mList.set(position, listItem);
                                                    mAdapter.notifyDataSetChanged();
                                                    EventBusUtils.post(new EventMessage<>(1007, listItem));
                                                }
                                            });
                                            new XPopup.Builder(getContext())
                                                    .isDestroyOnDismiss(true)
                                                    .asCustom(singlePicker)
                                                    .show();
                                        }
                                    } else if ("select_two".equals(listItem.getType())) {
                                        // Both picker levels need options to hold at least two
                                        // lists. The picker always opens at (0,0), whatever the
                                        // stored value. The result is stored as "index1,index2",
                                        // the format the select_two display splits on.
                                        List<List<String>> twoList = listItem.getOptions();
                                        if (twoList != null && twoList.size() > 1) {

                                            TwoPickerPopup twoPickerPopup = new TwoPickerPopup(getContext());
                                            //设置数据
                                            twoPickerPopup.setPickerData(twoList.get(0), twoList.get(1));
                                            //当前值
                                            twoPickerPopup.setCurrentItem(0, 0);
                                            twoPickerPopup.setTwoPickerListener(new TwoPickerListener() {
                                                @Override
                                                public void onItemSelected(int index1, String data1, int index2, String data2) {
                                                    listItem.setValue(index1 + "," + index2);
                                                    mList.set(position, listItem);
                                                    mAdapter.notifyDataSetChanged();
                                                    EventBusUtils.post(new EventMessage<>(1007, listItem));
                                                }
                                            });
                                            new XPopup.Builder(getContext())
                                                    .isDestroyOnDismiss(true)
                                                    .asCustom(twoPickerPopup)
                                                    .show();
                                        }
                                    } else if ("jump_half".equals(listItem.getType())) {
                                        int value = CommonUtils.isInteger(listItem.getValue()) ? Integer.parseInt(listItem.getValue()) : 0;
                                        // jump_half opens no popup here; it posts 1057 with the
                                        // child bean.
                                        EventBusUtils.post(new EventMessage<>(1057, listItem));
                                    } else if ("select_or_checkbox".equals(listItem.getType())) {
                                        // One MultipleSelectBean is built per option, marked 1
                                        // when its index appears among the value's comma parts.
                                        // With options ["A","B","C"] and value "2,0", only A and C
                                        // start selected.
                                        List<MultipleSelectBean> singList = new ArrayList<>();
                                        List<String> multipList = listItem.getOption();
                                        String[] parts = listItem.getValue().split(",");
                                        for (int i = 0; i < multipList.size(); i++) {
                                            MultipleSelectBean bean = new MultipleSelectBean();
                                            bean.setContent(multipList.get(i));
                                            bean.setSelect(0);
                                            for (int j = 0; j < parts.length; j++) {
                                                if (CommonUtils.isInteger(parts[j])) {
                                                    int pos = Integer.parseInt(parts[j]);
                                                    if (pos == i) {
                                                        bean.setSelect(1);
                                                    }
                                                }
                                            }
                                            singList.add(bean);
                                        }


                                        // On confirm, only the popup's value string is stored; the
                                        // txt argument is not kept.
                                        MultipleSelectPopup multipleSelectPopup = new MultipleSelectPopup(getContext(), 0, listItem.getTitle(), singList, new MultipleSelectPopup.MultipleSelectListener() {
                                            @Override
                                            public void onConfirmClick(String value, String txt) {
                                                listItem.setValue(value);
                                                mList.set(position, listItem);
                                                mAdapter.notifyDataSetChanged();
                                                EventBusUtils.post(new EventMessage<>(1007, listItem));
                                            }

                                            @Override
                                            public void onCancelClick() {
                                            }
                                        });
                                        new XPopup.Builder(getContext())
                                                .hasShadowBg(true)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(multipleSelectPopup)
                                                .show();
                                    } else if ("time_span".equals(listItem.getType())) {
                                        //时间段
                                        List<String> startList = new ArrayList<>();
                                        List<String> endList = new ArrayList<>();
                                        // The loop runs 25 times, so both picker columns list
                                        // hours from 00:00 through 24:00 inclusive.
                                        for (int i = 0; i < 25; i++) {
                                            // Hours 0 to 9 get a leading zero: 5 becomes "05:00"
                                            // and 10 becomes "10:00".
                                            if (i <= 9) {
                                                startList.add("0" + i + ":00");
                                                endList.add("0" + i + ":00");
                                            } else {
                                                startList.add(i + ":00");
                                                endList.add(i + ":00");
                                            }
                                        }

                                        TwoPickerPopup twoPickerPopup = new TwoPickerPopup(getContext());
                                        //设置数据
                                        twoPickerPopup.setPickerData(startList, endList);
                                        //当前值
                                        twoPickerPopup.setCurrentItem(0, 0);
                                        twoPickerPopup.setTwoPickerListener(new TwoPickerListener() {
                                            @Override
                                            public void onItemSelected(int index1, String data1, int index2, String data2) {
                                                // The chosen pair is added as "start-end" after any
                                                // existing spans. Picking 08:00 and 10:00 on an
                                                // empty value stores "08:00-10:00". Then picking
                                                // 14:00 and 16:00 stores "08:00-10:00,14:00-16:00".
                                                String timeSpan = listItem.getValue();
                                                String newVal = "";
                                                if (TextUtils.isEmpty(timeSpan)) {
                                                    //add时间段
                                                    newVal = data1 + "-" + data2;
                                                } else {
                                                    //追加时间段
                                                    String[] parts = timeSpan.split(",");
                                                    // Both branches keep the existing spans in order.
                                                    // The loop rejoins the non-empty split parts before
                                                    // the new span is added.
                                                    if (parts.length == 1) {
                                                        newVal = parts[0] + "," + data1 + "-" + data2;
                                                    } else {
                                                        newVal = "";
                                                        for (int i = 0; i < parts.length; i++) {
                                                            if (TextUtils.isEmpty(newVal)) {
                                                                newVal = parts[i];
                                                            } else {
                                                                newVal = newVal + "," + parts[i];
                                                            }
                                                        }
                                                        newVal = newVal + "," + data1 + "-" + data2;
                                                    }
                                                }
                                                // The new span list is stored and the child list is
                                                // redrawn. 1007 is posted, and the time_span display
                                                // splits on the same commas.
                                                listItem.setValue(newVal);
                                                mList.set(position, listItem);
                                                mAdapter.notifyDataSetChanged();
                                                EventBusUtils.post(new EventMessage<>(1007, listItem));
                                            }
                                        });
                                        new XPopup.Builder(getContext())
                                                .isDestroyOnDismiss(true)
                                                .asCustom(twoPickerPopup)
                                                .show();
                                    }
                                    break;
                            }
                        }
                    });
                    mAdapter.setNewInstance(mList);
                }
            } else {
                adapter_ssdi_line.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            }
        } else {
            adapter_ssdi_line.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the select picker's labels, adding the unit only to entries that pass isInteger and
     * leaving other entries as they are. For example, ["10","20","none"] with unit "min" gives
     * ["10min","20min","none"] when the two numbers pass the check. The input list is not changed,
     * and the result keeps its order and length, so picker indexes match option indexes.
     */
    private List<String> operatePickData(List<String> pickerData, String unit) {
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < pickerData.size(); i++) {
            String val = pickerData.get(i);
            if (CommonUtils.isInteger(val)) {
                val = val + unit;
            }
            strList.add(val);
        }
        return strList;
    }
}
