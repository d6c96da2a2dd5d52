/*
 * Shows each consultation form entry as a title, an update time and a nested list of its record
 * groups, and marks what changed when the patient's previous form is present. For an entry with
 * groups, convert sorts the groups by numeric id and pairs each one with the previous group of the
 * same id. For each title of type 1 or 2, it then splits both comma-separated values and stores
 * the removed, unchanged and added parts on the current title bean. ConsultInfoFormItemAdapter
 * later reads those three strings to style each group.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ConsultDetailsBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConsultInfoFormAdapter extends BaseQuickAdapter<ConsultDetailsBean.ConsultDataBean, MyHolder> {
    public ConsultInfoFormAdapter(List<ConsultDetailsBean.ConsultDataBean> consultDataBeans) {
        super(R.layout.consult_info_form_adapter, consultDataBeans);
    }

    @Override
    protected void convert(MyHolder helper, ConsultDetailsBean.ConsultDataBean item) {
        TextView adpter_title = helper.getView(R.id.cif_adpter_title);
        adpter_title.setText(item.getTitle());

        TextView adpter_time = helper.getView(R.id.cif_adpter_time);
        adpter_time.setText(item.getUpdate_time_text());

        RecyclerView recyclerView = helper.getView(R.id.recycler);

        // An entry with no groups hides the nested list; size is read here and on getLast_record
        // below, so neither list may be null.
        if (item.getRecord().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            //设置适配器
            ConsultInfoFormItemAdapter adapter = new ConsultInfoFormItemAdapter(new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            //复用的视图已有分隔线时不再重复添加
            if (recyclerView.getItemDecorationCount() == 0) {
                // The transparent 8dp divider serves only as vertical spacing between group cards.
                recyclerView.addItemDecoration(
                        new HorizontalDividerItemDecoration.Builder(getContext())
                                .size(DensityUtil.dp2px(8))
                                .colorResId(R.color.transparent)
                                .build());
            }
            // Without a previous form, the groups are neither sorted nor annotated and are shown
            // as received.
            List<ConsultationFormTitleBean> lastRecordList = item.getLast_record();
            List<ConsultationFormTitleBean> recordList = item.getRecord();
            Log.d("ConsultInfoFormAdapter-record", "size=" + recordList.size());
            Log.d("ConsultInfoFormAdapter-last_record", "size=" + lastRecordList.size());
            //比较处理数据
            if (lastRecordList.size() > 0) {
                //排序
                sortRecord(recordList);
                //对比记录
                for (int i = 0; i < recordList.size(); i++) {
                    ConsultationFormTitleBean record = recordList.get(i);
                    // Every pair with equal ids is diffed, so if the previous form repeats an id,
                    // the last match's result is the one left on the titles.
                    for (int j = 0; j < lastRecordList.size(); j++) {
                        ConsultationFormTitleBean lastRecord = lastRecordList.get(j);
                        if (record.getId().equals(lastRecord.getId())) {
                            //比较开始
                            List<ConsultationFormTitleItemBean> list = record.getList();
                            List<ConsultationFormTitleItemBean> lastList = lastRecord.getList();
                            operateTitleList(list, lastList);
                        }
                    }
                }
            }
            // The list that was sorted in place and annotated above is the same list object handed
            // to the inner adapter.
            adapter.setNewInstance(recordList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    //对当前问诊单所有分组按照从早到晚的顺序重新排序
    private void sortRecord(List<ConsultationFormTitleBean> recordList) {
        // Sorts ascending by id parsed as a long, so ids compare numerically ("9" before "10"). A
        // null or non-numeric id makes Long.parseLong throw NumberFormatException, and lists of
        // size 0 or 1 skip the loop.
        for (int i = 0; i < recordList.size() - 1; i++) {
            ConsultationFormTitleBean preRecord = recordList.get(i);
            for (int j = i + 1; j < recordList.size(); j++) {
                ConsultationFormTitleBean nextRecord = recordList.get(j);
                if (Long.parseLong(preRecord.getId()) > Long.parseLong(nextRecord.getId())) {
                    Collections.swap(recordList, i, j);
                    // After a swap, preRecord must be re-read so later comparisons use the new
                    // smallest element at i. For ids 3,2,1, i=0 gives 2,3,1 and then 1,3,2, and
                    // i=1 gives 1,2,3.
                    preRecord = recordList.get(i);
                }
            }
        }
    }

    //对比当前问诊单与患者上次问诊单同一分组下存在差异的标题并进行数据处理
    private void operateTitleList(List<ConsultationFormTitleItemBean> oldTitleList, List<ConsultationFormTitleItemBean> newTitleList) {
        // convert passes the current group's titles first, and only those beans are written to.
        // Titles of any other type keep whatever diff strings they already carry.
        for (int i = 0; i < oldTitleList.size(); i++) {
            ConsultationFormTitleItemBean recordTitleItem = oldTitleList.get(i);
            if (recordTitleItem.getType() == 1 || recordTitleItem.getType() == 2) {
                for (int j = 0; j < newTitleList.size(); j++) {
                    ConsultationFormTitleItemBean lastRecordTitleItem = newTitleList.get(j);
                    if (recordTitleItem.getId().equals(lastRecordTitleItem.getId())) {
                        //比较开始
                        List<String> strings = operateTitleValue(recordTitleItem.getValue(), lastRecordTitleItem.getValue());
                        recordTitleItem.setDelStr(strings.get(0));
                        recordTitleItem.setCommonStr(strings.get(1));
                        recordTitleItem.setAddStr(strings.get(2));
                    }
                }
            }
        }
    }

    //对比当前问诊单与患者上次问诊单同一标题下存在差异的信息值内容
    private List<String> operateTitleValue(String recordTitleItemValue, String lastRecordTitleItemValue) {
        List<String> strList = new ArrayList<>();
        // When both values are empty, nothing was removed, kept or added, so all three parts are
        // empty.
        if (TextUtils.isEmpty(recordTitleItemValue) && TextUtils.isEmpty(lastRecordTitleItemValue)) {
            strList.add("");
            strList.add("");
            strList.add("");
            return strList;
        }
        // With no current value, every previous token counts as removed; for example, previous
        // "a,b" gives ["a,b", "", ""].
        if (TextUtils.isEmpty(recordTitleItemValue)) {
            String[] last_split = lastRecordTitleItemValue.split(",");
            List<String> last_split_list = Arrays.asList(last_split);
            strList.add(operateTitleValue(last_split_list));
            strList.add("");
            strList.add("");
            return strList;
        }
        // With no previous value, every current token counts as added and the other two parts stay
        // empty.
        if (TextUtils.isEmpty(lastRecordTitleItemValue)) {
            String[] current_split = recordTitleItemValue.split(",");
            List<String> current_split_list = Arrays.asList(current_split);
            strList.add("");
            strList.add("");
            strList.add(operateTitleValue(current_split_list));
            return strList;
        }
        // Tokens are compared exactly, without trimming, so "a, b" yields the token " b", which
        // does not equal "b".
        String[] last_split = lastRecordTitleItemValue.split(",");
        String[] current_split = recordTitleItemValue.split(",");
        List<String> last_split_list = Arrays.asList(last_split);
        List<String> current_split_list = Arrays.asList(current_split);
        List<String> commonList = new ArrayList<>();
        List<String> delList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        // For example, previous "a,b" and current "b,c" give removed "a", unchanged "b" and added
        // "c". A token repeated within one value is repeated in its output.
        for (int j = 0; j < last_split_list.size(); j++) {
            String lastStr = last_split_list.get(j);
            if (current_split_list.contains(lastStr)) {
                commonList.add(lastStr);
            } else {
                delList.add(lastStr);
            }
        }
        for (int j = 0; j < current_split_list.size(); j++) {
            String currentStr = current_split_list.get(j);
            if (!last_split_list.contains(currentStr)) {
                addList.add(currentStr);
            }
        }

        strList.add(operateTitleValue(delList));
        strList.add(operateTitleValue(commonList));
        strList.add(operateTitleValue(addList));
        return strList;
    }

    /**
     * Joins tokens with commas, leaving out the separator while the result is still empty. An
     * empty list gives "", and a leading empty token adds nothing, so ["", "b"] gives "b".
     */
    private String operateTitleValue(List<String> commonList) {
        String newStr = "";
        for (int i = 0; i < commonList.size(); i++) {
            if (TextUtils.isEmpty(newStr)) {
                newStr += commonList.get(i);
            } else {
                newStr += "," + commonList.get(i);
            }
        }
        return newStr;
    }

}
