/*
 * Binds editable prescription drug rows showing name and alias, unit, stock state with replacement
 * or decoction hints, quantity and line total, and adds a drug search field to the last row. Both
 * the search field and the quantity field exist as two twin EditTexts ("special" and "normal"),
 * and keyboardType decides which one is visible and which one's listeners act. Edits leave the
 * adapter only as EventBus messages: 1031 for search text, 1032 for search focus, 1024 for
 * quantity focus, 1014 for quantity changes, 1015 for focus requests and 1047 once the last row is
 * bound. setKeyboardType and setSearchFocus only change fields, so their effect on the views shows
 * up when rows are next bound.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.king.keyboard.KingKeyboard;

import java.text.DecimalFormat;
import java.util.List;

public class EditDrugAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {

    /**
     * Keyboard supplied by the caller; only the special search and quantity fields are registered
     * with it.
     */
    private KingKeyboard kingKeyboard;
    /**
     * One-shot request: the next bind of the last row focuses the visible search field and then
     * resets the flag, so later rebinds leave focus alone.
     */
    private boolean isShowKeyboard;
    /**
     * Read at bind time to pick visible twins, and again inside the listeners when they fire, so
     * those listeners follow a type change even before a rebind.
     */
    private int keyboardType;

    public EditDrugAdapter(List<PrescriptionDetailDrugJson> data, KingKeyboard kingKeyboard) {
        super(R.layout.edit_drug_adapter, data);
        this.kingKeyboard = kingKeyboard;
    }

    /**
     * 0：数字键盘
     * 1：汉字键盘
     */
    public void setKeyboardType(int type) {
        keyboardType = type;
    }

    public void setSearchFocus(boolean isShowKeyboard) {
        this.isShowKeyboard = isShowKeyboard;
    }

    @Override
    protected void convert(final MyHolder myHolder, final PrescriptionDetailDrugJson item) {
        LinearLayout drugLayout = myHolder.getView(R.id.adapter_ed_drug_layout);
        LinearLayout inputDrugLayout = myHolder.getView(R.id.adapter_input_drug_layout);
        // Used only to find the last row; the quantity watcher reads the position again when the
        // text changes.
        final int pos = myHolder.getLayoutPosition();
        if (pos == getItemCount() - 1) {  //最后一个位置，显示搜索框
            inputDrugLayout.setVisibility(View.VISIBLE);
            EditText searchEt1 = myHolder.getView(R.id.adapter_edit_drug_search_special);
            EditText searchEt2 = myHolder.getView(R.id.adapter_edit_drug_search_normal);
            // Only the search twin that matches keyboardType is shown: type 0 shows the special
            // field and hides the normal one.
            if (keyboardType == 0) {
                searchEt1.setVisibility(View.VISIBLE);
                searchEt2.setVisibility(View.GONE);
            } else {
                searchEt2.setVisibility(View.VISIBLE);
                searchEt1.setVisibility(View.GONE);
            }
            //先去除TextChangedListener
            if (searchEt1.getTag() instanceof TextWatcher) {
                // One watcher is shared by both twins, so the stale one is removed from each
                // before the new one is attached to both.
                searchEt1.removeTextChangedListener((TextWatcher) searchEt1.getTag()); //取出上次的watcher
            }
            if (searchEt2.getTag() instanceof TextWatcher) {
                searchEt2.removeTextChangedListener((TextWatcher) searchEt2.getTag()); //取出上次的watcher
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
                    // Type 0 ignores single-character queries and type 1 does not: "a" posts ""
                    // under type 0 but "a" under type 1.
                    if (keyboardType == 0) {
                        if (s.toString().trim().length() == 0 || s.toString().trim().length() == 1) {
                            EventBusUtils.post(new EventMessage<String>(1031, ""));
                        } else {
                            String words = s.toString().trim();
                            EventBusUtils.post(new EventMessage<String>(1031, words));
                        }
                    } else {
                        if (s.toString().trim().length() == 0) {
                            EventBusUtils.post(new EventMessage<String>(1031, ""));
                        } else {
                            String words = s.toString().trim();
                            EventBusUtils.post(new EventMessage<String>(1031, words));
                        }
                    }

                }
            };

            searchEt1.addTextChangedListener(watcher);
            searchEt2.addTextChangedListener(watcher);
            searchEt1.setTag(watcher); //存入当前的watcher
            searchEt2.setTag(watcher); //存入当前的watcher
            // Both fields are cleared after the watcher is attached, so every bind of the last row
            // also posts empty 1031 queries.
            searchEt1.setText("");
            searchEt2.setText("");
            searchEt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Each twin posts 1032 only while it is the active one for keyboardType, so
                    // focus changes on the hidden twin are not reported.
                    if (keyboardType == 0) {
                        if (hasFocus) {
                            EventBusUtils.post(new EventMessage<Integer>(1032, 1));
                        } else {
                            EventBusUtils.post(new EventMessage<Integer>(1032, 0));
                        }
                    }
                }
            });

            searchEt2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (keyboardType == 1) {
                        if (hasFocus) {
                            EventBusUtils.post(new EventMessage<Integer>(1032, 1));
                        } else {
                            EventBusUtils.post(new EventMessage<Integer>(1032, 0));
                        }
                    }
                }
            });

            // Only the special search field is registered here; the normal one is not.
            kingKeyboard.register(searchEt1, 258); //注册到键盘，并指定初始的键盘样式

            if (isShowKeyboard) {
                // The flag is reset before the request is handled, so the request runs once even
                // if the last row is bound again.
                isShowKeyboard = false;

                // Type 0 also opens the custom keyboard through viewFocus, while type 1 only
                // requests focus.
                if (keyboardType == 0) {
                    searchEt1.requestFocus();
                    kingKeyboard.viewFocus(searchEt1);
                } else {
                    searchEt2.requestFocus();
                }
            }

        } else {
            inputDrugLayout.setVisibility(View.GONE);
        }

        TextView name = myHolder.getView(R.id.adapter_ed_name);
        TextView unit = myHolder.getView(R.id.adapter_ed_unit);
        TextView lack = myHolder.getView(R.id.adapter_ed_lack);
        TextView prompt1 = myHolder.getView(R.id.adapter_ed_prompt1);
        TextView prompt2 = myHolder.getView(R.id.adapter_ed_prompt2);
        TextView prompt3 = myHolder.getView(R.id.adapter_ed_prompt3);
        EditText num1 = myHolder.getView(R.id.adapter_ed_num_special);
        EditText num2 = myHolder.getView(R.id.adapter_ed_num_normal);
        TextView money = myHolder.getView(R.id.adapter_ed_money);

        if (keyboardType == 0) {
            num1.setVisibility(View.VISIBLE);
            num2.setVisibility(View.GONE);
        } else {
            num2.setVisibility(View.VISIBLE);
            num1.setVisibility(View.GONE);
        }

        // With an alias, the name reads as drug name plus alias in parentheses, for example "A"
        // with alias "B" shows "A(B)".
        if (TextUtils.isEmpty(item.getAlias_name())) {
            name.setText(item.getDrugs_name());
        } else {
            String n = item.getDrugs_name() + "(" + item.getAlias_name() + ")";
            name.setText(n);
        }

        unit.setText(item.getUnit());
        // All three hints are reset first because holders are recycled; the branches below turn on
        // only the hints this item needs.
        prompt1.setVisibility(View.GONE);
        prompt2.setVisibility(View.GONE);
        prompt3.setVisibility(View.GONE);

        if (item.getIs_lack_stock() == 1) {   //缺货
            lack.setVisibility(View.VISIBLE);
            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replaceDrugsList = item.getReplace_drugs_list();
            // A null or empty replacement list shows prompt2 instead of prompt1.
            if (replaceDrugsList != null && replaceDrugsList.size() > 0) { //有替换药
                prompt1.setVisibility(View.VISIBLE);
                prompt2.setVisibility(View.GONE);
            } else {   //无替换药
                prompt1.setVisibility(View.GONE);
                prompt2.setVisibility(View.VISIBLE);
            }

            // Colors are set in both branches so a recycled row does not keep the dimmed look of
            // an earlier out-of-stock item.
            name.setTextColor(Color.parseColor("#99333333"));
            money.setTextColor(Color.parseColor("#99333333"));
        } else {   //有货
            lack.setVisibility(View.GONE);

            List<String> fryingMethods = item.getFryingMethod();
            if (fryingMethods != null && fryingMethods.size() > 0) {   //显示煎法
                prompt3.setVisibility(View.VISIBLE);
                String methodStr = fryingMethods.get(0);
                // Decoction methods are joined with "|", so [A, B, C] shows as "A|B|C"; a single
                // method shows alone.
                for (int i = 1; i < fryingMethods.size(); i++) {
                    methodStr = methodStr + "|" + fryingMethods.get(i);
                }

                prompt3.setText(methodStr);
            } else {
                prompt3.setVisibility(View.GONE);
            }

            name.setTextColor(Color.parseColor("#FF242424"));
            money.setTextColor(Color.parseColor("#FF242424"));
        }

        // Rounds the line total to two decimals, and parsing back to float drops trailing zeros:
        // price 1.5 times 3 formats as "4.50" and shows "4.5".
        final DecimalFormat df = new DecimalFormat("0.00");

        // The old watcher must be removed before setText below, or refilling the field would run
        // it and overwrite the previous item's quantity.
        if (num1.getTag() instanceof TextWatcher) {
            num1.removeTextChangedListener((TextWatcher) num1.getTag());
        }
        if (num2.getTag() instanceof TextWatcher) {
            num2.removeTextChangedListener((TextWatcher) num2.getTag());
        }

        // Quantities of 0.001 or less show as empty; otherwise trailing zeros are stripped (3.0
        // shows "3"), and only the visible twin is filled.
        if (item.getMedicine_num() > 0.001) {
            String n1 = "" + item.getMedicine_num();
            n1 = n1.replaceAll("\\.0*$", "");
            if (keyboardType == 0) {
                num1.setText(n1);
            } else {
                num2.setText(n1);
            }
        } else {
            if (keyboardType == 0) {
                num1.setText("");
            } else {
                num2.setText("");
            }
        }

        // Shared by both quantity twins and attached after setText, so binding posts no 1014 and
        // only user edits do.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Taken when the text changes, so the position matches where the holder sits now.
                int pos = myHolder.getLayoutPosition();
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                    // Text that CommonUtils.isFloat rejects stores 0, just like an empty field.
                    if (CommonUtils.isFloat(s.toString())) {
                        item.setMedicine_num(Float.parseFloat(s.toString()));
                    } else {
                        item.setMedicine_num(0);
                    }
                    // The total is recomputed from the newly stored quantity, so the price column
                    // follows each keystroke.
                    float price = item.getPrice();
                    float numm = item.getMedicine_num();
                    float sumFee = Float.parseFloat(df.format(price * numm));
                    money.setText("" + sumFee);

                    EditDrugNumBean bean = new EditDrugNumBean();
                    bean.setPos(pos);
                    bean.setMedicine_num(item.getMedicine_num());
                    EventBusUtils.post(new EventMessage<EditDrugNumBean>(1014, bean));
                } else {
                    //不能出现空字符串
                    item.setMedicine_num(0);
                    // An empty field stores 0, so the total shows "0.0" (0.00 parsed back to
                    // float).
                    float price = item.getPrice();
                    float numm = item.getMedicine_num();
                    float sumFee = Float.parseFloat(df.format(price * numm));
                    money.setText("" + sumFee);

                    EditDrugNumBean bean = new EditDrugNumBean();
                    bean.setPos(pos);
                    bean.setMedicine_num(item.getMedicine_num());
                    EventBusUtils.post(new EventMessage<EditDrugNumBean>(1014, bean));
                }

            }
        };

        num1.addTextChangedListener(watcher);
        num2.addTextChangedListener(watcher);
        num1.setTag(watcher);
        num2.setTag(watcher);
        //添加聚焦监听
        num1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the twin that matches keyboardType posts 1024, with 1 on gaining focus and
                // 0 on losing it.
                if (keyboardType == 0) {
                    if (hasFocus) {//获得焦点
                        EventBusUtils.post(new EventMessage<Integer>(1024, 1));
                    } else {//失去焦点
                        EventBusUtils.post(new EventMessage<Integer>(1024, 0));
                    }
                }
            }
        });

        num2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 1) {
                    if (hasFocus) {//获得焦点
                        EventBusUtils.post(new EventMessage<Integer>(1024, 1));
                    } else {//失去焦点
                        EventBusUtils.post(new EventMessage<Integer>(1024, 0));
                    }
                }
            }
        });

        // Only the special quantity field is registered with the custom keyboard.
        kingKeyboard.register(num1, 770);
        // The watcher was attached after setText, so the total for the bound quantity has to be
        // computed here.
        float s = item.getPrice() * item.getMedicine_num();
        money.setText("" + Float.parseFloat(df.format(s)));

        // While the item's flag is 1, every bind focuses the visible quantity twin and posts 1015
        // with the row position; the custom keyboard is shown only under type 0.
        if (item.getRequestFocus() == 1) {
            int pos2 = myHolder.getLayoutPosition();
            if (keyboardType == 0) {
                num1.requestFocus();
                kingKeyboard.viewFocus(num1);
            } else {
                num2.requestFocus();
            }

            EventBusUtils.post(new EventMessage<Integer>(1015, pos2));
        }

        // Posted on every bind of the last row, after its fields are filled.
        if (pos == getItemCount() - 1) {
            EventBusUtils.post(new EventMessage<Integer>(1047, 0));
        }

    }

}
