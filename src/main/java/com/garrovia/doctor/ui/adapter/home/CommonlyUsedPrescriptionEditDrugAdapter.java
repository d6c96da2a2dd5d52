/*
 * Binds each prescription drug row to show its name and an editable quantity, and adds a drug
 * search field to the last row. Edits leave the adapter only as EventBus messages: search text as
 * 1031, search focus as 1032, each quantity change as 1014 with the row position and value, and a
 * focus request as 1015. Quantity edits are also written straight into the item bean, so the list
 * given to the constructor always holds the latest quantities. Each EditText keeps its current
 * TextWatcher in its view tag, so a recycled holder can drop the old watcher before attaching a
 * new one.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.king.keyboard.KingKeyboard;

import java.util.List;

public class CommonlyUsedPrescriptionEditDrugAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionItemListBean, MyHolder> {

    /**
     * Keyboard supplied by the caller; every bind registers both the search field and the quantity
     * field with it.
     */
    private KingKeyboard kingKeyboard;

    public CommonlyUsedPrescriptionEditDrugAdapter(List<CommonlyUsedPrescriptionItemListBean> data, KingKeyboard kingKeyboard) {
        super(R.layout.commonlyused_prescription_edit_drug_adapter, data);
        this.kingKeyboard = kingKeyboard;
    }

    @Override
    protected void convert(final MyHolder myHolder, final CommonlyUsedPrescriptionItemListBean item) {
        LinearLayout inputDrugLayout = myHolder.getView(R.id.adapter_input_drug_layout);
        // Used only to decide whether this is the last row; the quantity watcher reads the
        // position again when the text changes.
        final int pos = myHolder.getLayoutPosition();
        if (pos == getItemCount() - 1) {  //最后一个位置，显示搜索框
            inputDrugLayout.setVisibility(View.VISIBLE);
            EditText searchEt = myHolder.getView(R.id.adapter_edit_drug_search);
            //先去除TextChangedListener
            if (searchEt.getTag() instanceof TextWatcher) {
                // A recycled holder still carries the watcher from its earlier bind, and without
                // removing it each keystroke would post 1031 twice.
                searchEt.removeTextChangedListener((TextWatcher) searchEt.getTag()); //取出上次的watcher
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Zero or one non-blank character posts an empty query, so searching starts at
                    // two characters: " a " posts "" while "ab " posts "ab".
                    if (s.toString().trim().length() == 0 || s.toString().trim().length() == 1) {
                        EventBusUtils.post(new EventMessage<String>(1031, ""));
                    } else {
                        String words = s.toString().trim();
                        EventBusUtils.post(new EventMessage<String>(1031, words));
                    }
                }
            };

            searchEt.addTextChangedListener(watcher);
            searchEt.setTag(watcher); //存入当前的watcher
            // The field is cleared after the watcher is attached, so each bind of the last row
            // also posts an empty 1031 query.
            searchEt.setText("");
            searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        EventBusUtils.post(new EventMessage<Integer>(1032, 1));
                    } else {
                        EventBusUtils.post(new EventMessage<Integer>(1032, 0));
                    }

                }
            });

            kingKeyboard.register(searchEt, 258); //注册到键盘，并指定初始的键盘样式

        } else {
            inputDrugLayout.setVisibility(View.GONE);
        }

        TextView name = myHolder.getView(R.id.adapter_ed_name);
        final EditText num = myHolder.getView(R.id.adapter_cup_ed_num);
        name.setText(item.getDrugs_name());

        // The old watcher must be removed before setText below, or refilling the field would run
        // it and overwrite the quantity of the item this view showed before.
        if (num.getTag() instanceof TextWatcher) {
            num.removeTextChangedListener((TextWatcher) num.getTag());
        }

        // Quantities of 0.001 or less show as an empty field; otherwise trailing zeros after the
        // point are stripped, so 3.0 shows as "3" and 2.5 stays "2.5".
        if (item.getMedicine_num() > 0.001) {
            String n1 = "" + item.getMedicine_num();
            n1 = n1.replaceAll("\\.0*$", "");
            num.setText(n1);
        } else {
            num.setText("");
        }

        // Attached after setText, so binding posts no 1014 and only user edits do.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Taken when the text changes, so the position matches where the holder sits now,
                // not where it sat at bind time.
                int pos = myHolder.getLayoutPosition();
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                    // Text that CommonUtils.isFloat rejects stores 0, just like an empty field.
                    if (CommonUtils.isFloat(s.toString())) {
                        item.setMedicine_num(Float.parseFloat(s.toString()));
                    } else {
                        item.setMedicine_num(0);
                    }

                    EditDrugNumBean bean = new EditDrugNumBean();
                    bean.setPos(pos);
                    bean.setMedicine_num(item.getMedicine_num());
                    EventBusUtils.post(new EventMessage<EditDrugNumBean>(1014, bean));

                } else {
                    //不能出现空字符串
                    item.setMedicine_num(0);

                    EditDrugNumBean bean = new EditDrugNumBean();
                    bean.setPos(pos);
                    bean.setMedicine_num(item.getMedicine_num());
                    EventBusUtils.post(new EventMessage<EditDrugNumBean>(1014, bean));
                }
            }
        };

        num.addTextChangedListener(watcher);
        num.setTag(watcher);
        kingKeyboard.register(num, 770);

        // While the item's flag is 1, every bind of this row focuses the quantity field, shows the
        // custom keyboard on it and posts 1015 with the row position.
        if (item.getRequestFocus() == 1) {
            num.requestFocus();
            kingKeyboard.viewFocus(num);
            int pos2 = myHolder.getLayoutPosition();
            EventBusUtils.post(new EventMessage<Integer>(1015, pos2));
        }
    }
}
