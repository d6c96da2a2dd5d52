/*
 * Binds the rows of a drug-editing grid, where each row is either a search row (drug id -1) or a
 * drug row with a quantity input, on top of BaseQuickAdapter. Each drug row has two quantity
 * EditTexts: one driven by the KingKeyboard and one using the system keyboard, and keyboardType
 * decides which is shown and which watcher acts. Typed quantities are written into the bound
 * PrescriptionDetailDrugJson, converted by geq in standard mode, and mirrored into the other
 * field. The gram, standard-label and money texts are then refreshed and an EditDrugNumBean is
 * posted on the event bus under code 1014. Clicks, focus changes and searches are handed to
 * EditDrugActivity, and the watchers read the adapter's mode fields when text changes, not when
 * the row was bound.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.ui.home.EditDrugActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.king.keyboard.KingKeyboard;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Each bind attaches fresh anonymous listeners and watchers that capture the row's item and
 * bind-time position. Behaviour therefore follows the adapter's fields as they are when an event
 * fires, while visibility and focusability follow the values at bind time.
 */
public class GridEditDrugAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {
    private boolean isShowKeyboard;
    /**
     * A value of 1 turns on the geq conversion and the "新标" label for items whose is_ingredient is
     * 0. Other values store the typed quantity unchanged.
     */
    private int standardType;
    /**
     * Compared against 2 (the self-provided suffix) and 13 (with is_select 1, the row locks its
     * quantity to read-only). The code gives no other meaning to these values.
     */
    private int drug_classify_id;
    /**
     * Only 0 hides the gram line at bind time, but the watchers refresh it only when this is
     * exactly 1. Units equal to "克" never show it.
     */
    private int is_show_convert_g;
    private int decoction_type;
    private KingKeyboard kingKeyboard;
    private EditDrugActivity editDrugActivity;
    /**
     * A value of 0 selects the KingKeyboard field (drugNumSpecialEt and searchEdSpecial), and any
     * other value selects the normal field at bind time. The normal field's watcher and focus
     * listener act only when this is exactly 1.
     */
    private int keyboardType;
    /**
     * 添加了加减按钮
     */
    private boolean add_minus;
    /**
     * A one-shot request, consumed the next time a search row binds, which then posts event 1066
     * once.
     */
    private boolean searchRequestFocus;
    /**
     * Created lazily on the first drug-row bind and then reused for every row. addFilterSafe and
     * removeFilter find it by reference, so a single shared instance is what lets them detect it.
     */
    private InputFilter integerOnlyFilter;

    /**
     * The list is handed to BaseQuickAdapter, and every row inflates R.layout.edit_drug_grid_item.
     * The keyboard and activity are kept for the adapter's lifetime, because every bind registers
     * fields with the keyboard and routes callbacks to the activity.
     */
    public GridEditDrugAdapter(
            List<PrescriptionDetailDrugJson> data,
            KingKeyboard kingKeyboard,
            int standardType,
            int drug_classify_id,
            int is_show_convert_g,
            int decoction_type,
            EditDrugActivity editDrugActivity
    ) {
        super(R.layout.edit_drug_grid_item, data);
        this.kingKeyboard = kingKeyboard;
        this.standardType = standardType;
        this.drug_classify_id = drug_classify_id;
        this.is_show_convert_g = is_show_convert_g;
        this.decoction_type = decoction_type;
        this.editDrugActivity = editDrugActivity;
    }

    /**
     * Existing rows only swap which quantity field is visible when they are bound again. Watchers
     * already attached read the new value on their next text change.
     */
    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
    }

    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }

    public void setDrug_classify_id(int drug_classify_id) {
        this.drug_classify_id = drug_classify_id;
    }

    public void setIs_show_convert_g(int is_show_convert_g) {
        this.is_show_convert_g = is_show_convert_g;
    }


    /**
     * While true, both quantity watchers return before touching the item. Typed or programmatic
     * text changes then leave the quantities, money and events alone.
     */
    public void setAdd_minus(boolean add_minus) {
        this.add_minus = add_minus;
    }

    @Override
    protected void convert(MyHolder holder, PrescriptionDetailDrugJson item) {
        // Keeps this holder out of the RecyclerView recycle pool. Listeners set up here stay on
        // views that are not handed to other positions through recycling.
        holder.setIsRecyclable(false);
        // Captured once per bind. Every click callback and every posted EditDrugNumBean in this
        // bind reports this index until the row is bound again.
        final int pos = holder.getLayoutPosition();

        LinearLayout layout = holder.getView(R.id.adapter_ed_drug_layout);
        LinearLayout searchLayout = holder.getView(R.id.act_ed_search_layout);

        //搜索项
        if (item.getDrugs_id() == -1) {
            layout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            EditText searchEdSpecial = holder.getView(R.id.act_one_edit_ed_search_special);
            EditText searchEdNormal = holder.getView(R.id.act_one_edit_ed_search_normal);
            TextView searchEdClick = holder.getView(R.id.act_one_edit_ed_search_click);
            TextView input = holder.getView(R.id.act_ed_input);
            input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDrugActivity.goInput();
                }
            });

            // The first row hides the input button, and every later search row shows it.
            if (pos == 0) {
                input.setVisibility(View.GONE);
            } else {
                input.setVisibility(View.VISIBLE);
            }

            this.kingKeyboard.register(searchEdSpecial, 258);
            // 禁用soft keyboard
            searchEdSpecial.setShowSoftInputOnFocus(false);
            // The placeholder text is swapped for a cleared search field matching keyboardType.
            // Only the KingKeyboard branch also calls viewFocus, because the normal field relies
            // on the system keyboard opening on focus.
            searchEdClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEdClick.setVisibility(View.GONE);
                    if (keyboardType == 0) {
                        searchEdSpecial.setVisibility(View.VISIBLE);
                        searchEdSpecial.setText("");
                        searchEdSpecial.requestFocus();
                        kingKeyboard.viewFocus(searchEdSpecial);
                    } else {
                        searchEdNormal.setVisibility(View.VISIBLE);
                        searchEdNormal.setText("");
                        searchEdNormal.requestFocus();

                    }
                }

            });


            // Every edit, including the setText("") done on opening, forwards the trimmed query to
            // the activity.
            searchEdSpecial.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //search
                    editDrugActivity.onSearchAfterTextChanged(editable.toString().trim());
                }
            });
            // Only in KingKeyboard mode does losing focus collapse the special field back to the
            // placeholder and notify the activity. In the other mode this field is hidden anyway.
            searchEdSpecial.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (keyboardType == 0) {
                        if (hasFocus) {
                            searchEdClick.setVisibility(View.GONE);
                        } else {
                            searchEdClick.setVisibility(View.VISIBLE);
                            searchEdSpecial.setVisibility(View.GONE);
                        }
                        editDrugActivity.onSearchFocusChange(hasFocus);
                    }
                }
            });

            this.kingKeyboard.register(searchEdSpecial, 258);
            // 禁用soft keyboard
            searchEdSpecial.setShowSoftInputOnFocus(false);

            searchEdNormal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    editDrugActivity.onSearchAfterTextChanged(editable.toString().trim());
                }
            });
            // Unlike the special field's listener, this one reacts in any keyboardType. Losing
            // focus hides the field, shows the placeholder again and reports the change to the
            // activity.
            searchEdNormal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        searchEdClick.setVisibility(View.GONE);
                    } else {
                        searchEdClick.setVisibility(View.VISIBLE);
                        searchEdNormal.setVisibility(View.GONE);
                    }
                    editDrugActivity.onSearchFocusChange(hasFocus);
                }
            });
            // The flag is cleared before posting so that later binds of the search row do not post
            // 1066 again.
            if (searchRequestFocus) {
                searchRequestFocus = false;
                EventBusUtils.post(new EventMessage<>(1066, 0));
            }
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
        }

        // Handed to the activity before the row is read, so any frying-method list it produces on
        // the item is present when the prompt text is built below.
        editDrugActivity.operateFryingMethod(item);

        TextView drugNameTv = holder.getView(R.id.adapter_ed_name);
        TextView drugUnitTv = holder.getView(R.id.adapter_ed_unit);
        TextView drugLackTv = holder.getView(R.id.adapter_ed_lack);
        TextView drugPromptTv1 = holder.getView(R.id.adapter_ed_prompt1);
        TextView drugPromptTv3 = holder.getView(R.id.adapter_ed_prompt3);
        TextView drugChangeNumTv = holder.getView(R.id.adapter_ed_change_num);
        EditText drugNumSpecialEt = holder.getView(R.id.adapter_ed_num_special);
        EditText drugNumNormalEt = holder.getView(R.id.adapter_ed_num_normal);
        TextView drugMoneyTv = holder.getView(R.id.adapter_ed_money);//钱也与基数相乘
        TextView drugCustomTv = holder.getView(R.id.adapter_ed_custom_txt);
        ImageView drugDelIv = holder.getView(R.id.adapter_ed_del);

        //兼容处理一些饮片不能输入小数的情况，默认是可以输入小数的
        if (integerOnlyFilter == null) integerOnlyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (source.charAt(i) == '.') {
                        CommonUtils.showMessage(MyApplication.getInstance(), "当前药材只能输入整数");
                        return ""; // 拒绝输入小数点
                    }
                }
                return null;
            }
        };
        int allow_decimal = item.getAllow_decimal();
        // The input type and the filter are switched together for both fields. A view reused for
        // an item that allows decimals loses the filter again, and removeFilter leaves the field
        // unchanged if the filter was never added.
        if (allow_decimal==1){//可以输入小数
            drugNumSpecialEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            drugNumNormalEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            removeFilter(drugNumSpecialEt, integerOnlyFilter);
            removeFilter(drugNumNormalEt, integerOnlyFilter);
        }else{
            drugNumSpecialEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            drugNumNormalEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            addFilterSafe(drugNumSpecialEt, integerOnlyFilter);
            addFilterSafe(drugNumNormalEt, integerOnlyFilter);
        }

        drugNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDrugActivity.drugNameClick(pos);
            }
        });

        drugPromptTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDrugActivity.drugNameClick(pos);
            }
        });

        drugUnitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDrugActivity.drugUnitClick(pos);
            }
        });

        drugPromptTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDrugActivity.drugPrompt1Click(item);
            }
        });

        drugDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDrugActivity.drugDelClick(pos);
            }
        });
        // Only one quantity field is visible per row, matching keyboardType at bind time. Both
        // fields still hold the same value because each watcher mirrors into the other.
        if (keyboardType == 0) {
            drugNumSpecialEt.setVisibility(View.VISIBLE);
            drugNumNormalEt.setVisibility(View.GONE);
        } else {
            drugNumNormalEt.setVisibility(View.VISIBLE);
            drugNumSpecialEt.setVisibility(View.GONE);
        }
        // With classify id 13 and is_select 1, neither field can take focus. The watchers also
        // return early for this combination, so the item's quantities cannot change by typing.
        if (drug_classify_id == 13 && item.getIs_select() == 1) {
            drugNumSpecialEt.setFocusable(false);
            drugNumNormalEt.setFocusable(false);
        } else {
            drugNumSpecialEt.setFocusable(true);
            drugNumNormalEt.setFocusable(true);
        }

        // Built in order of base name, optional "(自备)", then "[spec]", then "(alias)". For
        // example, name X, spec 10g and alias Y give "X[10g](Y)".
        String drug_name = item.getDrugs_name();
        if (drug_classify_id == 2 && decoction_type == 1 && item.getIs_self_provide() == 1) {
            //如果是饮片,水煎，并且是自备
            drug_name = drug_name + "(自备)";
        }
        //有规格时显示在名字后面
        if (!TextUtils.isEmpty(item.getSpec())) {
            drug_name = drug_name + "[" + item.getSpec() + "]";
        }
        if (!TextUtils.isEmpty(item.getAlias_name())) {
            drug_name = drug_name + "(" + item.getAlias_name() + ")";
        }

        drugNameTv.setText(drug_name);
        drugUnitTv.setText(item.getUnit());//单位
        //如果可以显示克数,并且单位不是克
        if (is_show_convert_g == 0 || "克".equals(item.getUnit())) {
            drugChangeNumTv.setVisibility(View.GONE);
        } else {
            drugChangeNumTv.setVisibility(View.VISIBLE);
            float g_convert_num = item.getMedicine_num() * item.getG_rate();
            // Locale.US guarantees a '.' decimal separator, which Float.parseFloat needs.
            // Reparsing drops trailing zeros on display: 2 × 1.5 formats as "3.00", parses to 3.0
            // and shows "3.0克".
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//保留两位小数

            //将数字转为float 再展示
            float float_g_convert_num = Float.parseFloat(decimalFormat2.format(g_convert_num));

            drugChangeNumTv.setText(float_g_convert_num + "克");
        }

        // An out-of-stock row dims the name and hides the frying prompt and the standard label. It
        // shows the replace prompt only when replace_drugs_list has at least one entry.
        if (item.getIs_lack_stock() == 1) {//缺货
            drugLackTv.setVisibility(View.VISIBLE);
            drugNameTv.setTextColor(Color.parseColor("#99333333"));
            drugPromptTv3.setVisibility(View.INVISIBLE);
            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list =
                    item.getReplace_drugs_list();
            if (replace_drugs_list != null && replace_drugs_list.size() > 0) {
                drugPromptTv1.setVisibility(View.VISIBLE);
            } else {
                drugPromptTv1.setVisibility(View.GONE);
            }
            drugCustomTv.setVisibility(View.GONE);
        } else {
            if (standardType == 1 && (item.getIs_ingredient() == 0)) {//那些标准库
                drugCustomTv.setVisibility(View.VISIBLE);
            } else {
                drugCustomTv.setVisibility(View.GONE);
            }
            drugLackTv.setVisibility(View.GONE);
            drugNameTv.setTextColor(Color.parseColor("#FF242424"));
            drugPromptTv1.setVisibility(View.GONE);
            List<String> fryingMethod = item.getFryingMethod();
            // Methods are joined with "|": ["a","b","c"] becomes "a|b|c". A single method is shown
            // alone.
            if (fryingMethod != null && fryingMethod.size() > 0) {
                drugPromptTv3.setVisibility(View.VISIBLE);
                String text = fryingMethod.get(0);
                if (fryingMethod.size() > 1) {
                    for (int i = 1; i < fryingMethod.size(); i++) {
                        text = text + "|" + fryingMethod.get(i);
                    }
                }
                drugPromptTv3.setText(text);
            } else {
                drugPromptTv3.setVisibility(View.INVISIBLE);//这是保证了一行两个药的时候，才能对齐
            }
        }

        // Shared by both watchers for the gram line. It is built with Locale.US for the same parse
        // reason as decimalFormat2.
        DecimalFormat decimalFormat3 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        // 检查是否已经添加过 TextWatcher
        if (drugNumSpecialEt.getTag() instanceof TextWatcher) {
            drugNumSpecialEt.removeTextChangedListener((TextWatcher) drugNumSpecialEt.getTag());
        }

        if (drugNumNormalEt.getTag() instanceof TextWatcher) {
            drugNumNormalEt.removeTextChangedListener((TextWatcher) drugNumNormalEt.getTag());
        }

        // Values at or below 0.001 count as empty. The field is cleared, except for locked
        // classify-13 selected rows, which show "0". Both fields always start from
        // original_medicine_num.
        if (item.getOriginal_medicine_num() > 0.001) {
            String num = operateNumPoint(item.getOriginal_medicine_num());
            drugNumSpecialEt.setText(num);
            drugNumNormalEt.setText(num);
        } else {
            if (drug_classify_id == 13 && item.getIs_select() == 1) {
                drugNumSpecialEt.setText("0");
                drugNumNormalEt.setText("0");
            } else {
                drugNumSpecialEt.setText("");
                drugNumNormalEt.setText("");
            }
        }
        // Shows the converted medicine_num with its unit. For example, 1.3 and "克" give "新标1.3克",
        // and 10.0 shows as "新标10.0克" because float concatenation keeps ".0".
        if (standardType == 1 && (item.getIs_ingredient() == 0)) {//那些标准库
            drugCustomTv.setText("新标" + item.getMedicine_num() + item.getUnit());
        }
        //最多两位小数监听
        TextWatcher drugNumSpecialEt_textWatcher = new TextWatcher() {
            // Set while this method rewrites the field. The setText calls below re-enter
            // onTextChanged synchronously, and the flag makes that nested call return at once.
            boolean ignore = false; // 标志位：是否正在被修改

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (ignore) return;
                ignore = true;
                if (charSequence.toString().contains(".")) {
                    int index = charSequence.toString().indexOf(".");
                    //判断小数点后两位
                    if (charSequence.length() - 1 - index > 2) {
                        // 截取到小数点后两位
                        String s = charSequence.subSequence(0, index + 3).toString();
                        drugNumSpecialEt.setText(s);
                        drugNumSpecialEt.setSelection(s.length());
                        CommonUtils.showMessage(editDrugActivity, "最多只能输入两位小数");
                    }
                } else {
                    //如果开头是0 去除掉0
                    if (charSequence != null && charSequence.length() > 1 && charSequence.charAt(0) == '0') {
                        String s = charSequence.toString().replaceFirst("^0+", "");
                        drugNumSpecialEt.setText(s);
                        drugNumSpecialEt.setSelection(s.length());
                    }
                }
                ignore = false;
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Text still holding more than two decimals is skipped here, so only the
                // two-decimal text that onTextChanged writes back reaches the model.
                if (editable.toString().contains(".")) {
                    int index = editable.toString().indexOf(".");
                    //判断小数点后两位
                    if (editable.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                if (drug_classify_id == 13 && item.getIs_select() == 1) {
                    return;
                }

                if(add_minus){
                    return;
                }

                // Acts only in KingKeyboard mode. The mirrored setText on drugNumNormalEt below
                // then reaches the normal watcher, which does nothing unless keyboardType is 1, so
                // the two watchers never loop.
                if (keyboardType == 0) {
                    if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() > 0) {
                        // Text that fails CommonUtils.isFloat resets both quantities to 0 rather
                        // than keeping the previous value.
                        if (CommonUtils.isFloat(editable.toString())) {
                            float Original_medicine_num = Float.parseFloat(editable.toString());
                            // In standard mode, the typed value stays as original_medicine_num and
                            // medicine_num becomes its geq conversion. For example, 5 with geq
                            // 0.25 stores 1.3. A geq at or below 0.001 stores the typed value
                            // unchanged.
                            if (standardType == 1 && item.getIs_ingredient() == 0) {//按照标准库算
                                float geq = item.getGeq();
                                item.setOriginal_medicine_num(Original_medicine_num);
                                if (geq > 0.001f) {
                                    item.setMedicine_num(operateCalculateNum(Original_medicine_num, geq));
                                } else {
                                    item.setMedicine_num(Original_medicine_num);
                                }
                            } else {
                                item.setOriginal_medicine_num(Original_medicine_num);
                                item.setMedicine_num(Original_medicine_num);
                            }
                        } else {
                            item.setOriginal_medicine_num(0);
                            item.setMedicine_num(0);
                        }

                        //数字处理
                        if (item.getMedicine_num() > 0.001) {
                            // The normal field mirrors medicine_num, not the typed value. The
                            // regex drops a trailing ".0", so 10.0 shows "10" and 1.3 shows "1.3".
                            String num = ("" + item.getMedicine_num()).replaceAll("\\.0*$", "");
                            drugNumNormalEt.setText(num);

                        } else {
                            drugNumNormalEt.setText("");
                        }

                        //如果是标准库
                        if (standardType == 1 && (item.getIs_ingredient() == 0) && (item.getIs_lack_stock()==0)) {//那些标准库
                            drugCustomTv.setText("新标" + item.getMedicine_num() + item.getUnit());
                        }
                        //如果显示克数
                        if (is_show_convert_g == 1 && !"克".equals(item.getUnit())) {
                            float total_g = Float.parseFloat(decimalFormat3.format(item.getMedicine_num() * item.getG_rate()));
                            drugChangeNumTv.setText(total_g + "克");
                        }
                        // The factors go through String.valueOf so BigDecimal sees the short
                        // decimal text rather than the float's binary expansion. For example,
                        // price 0.35 × 3 gives exactly 1.05, which HALF_UP keeps at two places.
                        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getPrice()));
                        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getMedicine_num()));
                        BigDecimal bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
                        float money = bigDecimal.floatValue();
                        drugMoneyTv.setText(money + "");

                        EditDrugNumBean numBean = new EditDrugNumBean();
                        numBean.setPos(pos);
                        numBean.setMedicine_num(item.getMedicine_num());
                        numBean.setOriginal_medicine_num(item.getOriginal_medicine_num());
                        // Posted after every accepted change, including a cleared field, so
                        // listeners always get the current quantities and the bind-time position.
                        EventBusUtils.post(new EventMessage<>(1014, numBean));

                    } else {
                        // Empty text zeroes both quantities, so the check below always takes the
                        // else branch and clears the mirror field. Money, gram and standard label
                        // are still refreshed and posted as 0.
                        item.setMedicine_num(0);
                        item.setOriginal_medicine_num(0);
                        //数字处理
                        if (item.getMedicine_num() > 0.001) {
                            String num = ("" + item.getMedicine_num()).replaceAll("\\.0*$", "");
                            drugNumNormalEt.setText(num);

                        } else {
                            drugNumNormalEt.setText("");
                        }
                        //再填充标准库
                        if (standardType == 1 && (item.getIs_ingredient() == 0) && (item.getIs_lack_stock()==0)) {//那些标准库
                            drugCustomTv.setText("新标" + item.getMedicine_num() + item.getUnit());
                        }
                        if (is_show_convert_g == 1 && !"克".equals(item.getUnit())) {
                            float total_g = Float.parseFloat(decimalFormat3.format(item.getMedicine_num() * item.getG_rate()));
                            drugChangeNumTv.setText(total_g + "克");
                        }
                        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getPrice()));
                        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getMedicine_num()));
                        BigDecimal bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
                        float money = bigDecimal.floatValue();
                        drugMoneyTv.setText(money + "");

                        EditDrugNumBean numBean = new EditDrugNumBean();
                        numBean.setPos(pos);
                        numBean.setMedicine_num(item.getMedicine_num());
                        numBean.setOriginal_medicine_num(item.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(1014, numBean));

                    }

                }
            }
        };
        // Mirrors the special watcher's trimming and guards, but acts only when keyboardType is
        // exactly 1.
        TextWatcher drugNumNormalEt_textWatcher = new TextWatcher() {
            boolean ignore = false; // 标志位：是否正在被修改
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (ignore) return;
                ignore = true;
                if (charSequence.toString().contains(".")) {
                    int index = charSequence.toString().indexOf(".");
                    //判断小数点后两位
                    if (charSequence.length() - 1 - index > 2) {
                        // 截取到小数点后两位
                        String s = charSequence.subSequence(0, index + 3).toString();
                        drugNumNormalEt.setText(s);
                        drugNumNormalEt.setSelection(s.length());
                        CommonUtils.showMessage(editDrugActivity, "最多只能输入两位小数");
                    }
                } else {
                    //如果开头是0 去除掉0
                    if (charSequence != null && charSequence.length() > 1 && charSequence.charAt(0) == '0') {
                        String s = charSequence.toString().replaceFirst("^0+", "");
                        drugNumNormalEt.setText(s);
                        drugNumNormalEt.setSelection(s.length());
                    }
                }
                ignore=false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().contains(".")) {
                    int index = editable.toString().indexOf(".");
                    //判断小数点后两位
                    if (editable.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                if (drug_classify_id == 13 && item.getIs_select() == 1) {
                    return;
                }

                if(add_minus){
                    return;
                }
                if (keyboardType == 1) {
                    if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() > 0) {
                        if (CommonUtils.isFloat(editable.toString())) {
                            float Original_medicine_num = Float.parseFloat(editable.toString());
                            if (standardType == 1 && item.getIs_ingredient() == 0) {//按照标准库算
                                float geq = item.getGeq();
                                item.setOriginal_medicine_num(Original_medicine_num);
                                if (geq > 0.001f) {
                                    item.setMedicine_num(operateCalculateNum(Original_medicine_num, geq));
                                } else {
                                    item.setMedicine_num(Original_medicine_num);
                                }
                            } else {
                                item.setOriginal_medicine_num(Original_medicine_num);
                                item.setMedicine_num(Original_medicine_num);
                            }
                        } else {
                            item.setOriginal_medicine_num(0);
                            item.setMedicine_num(0);
                        }
                        //数字处理
                        if (item.getMedicine_num() > 0.001) {
                            // This direction mirrors original_medicine_num, the typed value, into
                            // the KingKeyboard field. It is gated on medicine_num being above
                            // 0.001.
                            String num = ("" + item.getOriginal_medicine_num()).replaceAll("\\.0*$", "");

                            drugNumSpecialEt.setText(num);
                        } else {
                            drugNumSpecialEt.setText("");
                        }

                        //如果是标准库
                        if (standardType == 1 && (item.getIs_ingredient() == 0) && (item.getIs_lack_stock()==0)) {//那些标准库
                            drugCustomTv.setText("新标" + item.getMedicine_num() + item.getUnit());
                        }
                        //如果显示克数
                        if (is_show_convert_g == 1 && !"克".equals(item.getUnit())) {
                            float total_g = Float.parseFloat(decimalFormat3.format(item.getMedicine_num() * item.getG_rate()));
                            drugChangeNumTv.setText(total_g + "克");
                        }
                        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getPrice()));
                        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getMedicine_num()));
                        BigDecimal bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
                        float money = bigDecimal.floatValue();
                        drugMoneyTv.setText(money + "");

                        EditDrugNumBean numBean = new EditDrugNumBean();
                        numBean.setPos(pos);
                        numBean.setMedicine_num(item.getMedicine_num());
                        numBean.setOriginal_medicine_num(item.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(1014, numBean));

                    } else {
                        // The same empty-field reset as the special watcher, written into the
                        // KingKeyboard field instead.
                        item.setMedicine_num(0);
                        item.setOriginal_medicine_num(0);
                        if (item.getMedicine_num() > 0.001) {
                            String num = ("" + item.getOriginal_medicine_num()).replaceAll("\\.0*$", "");
                            drugNumSpecialEt.setText(num);
                        } else {
                            drugNumSpecialEt.setText("");
                        }
                        if (standardType == 1 && (item.getIs_ingredient() == 0) && (item.getIs_lack_stock()==0)) {//那些标准库
                            drugCustomTv.setText("新标" + item.getMedicine_num() + item.getUnit());
                        }
                        if (is_show_convert_g == 1 && !"克".equals(item.getUnit())) {
                            float total_g = Float.parseFloat(decimalFormat3.format(item.getMedicine_num() * item.getG_rate()));
                            drugChangeNumTv.setText(total_g + "克");
                        }
                        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getPrice()));
                        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getMedicine_num()));
                        BigDecimal bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
                        float money = bigDecimal.floatValue();
                        drugMoneyTv.setText(money + "");

                        EditDrugNumBean numBean = new EditDrugNumBean();
                        numBean.setPos(pos);
                        numBean.setMedicine_num(item.getMedicine_num());
                        numBean.setOriginal_medicine_num(item.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(1014, numBean));

                    }
                }
            }
        };

        // The watchers are added only after the bind-time setText calls above, so filling the
        // fields for display never writes to the item or posts events.
        drugNumSpecialEt.addTextChangedListener(drugNumSpecialEt_textWatcher);
        drugNumNormalEt.addTextChangedListener(drugNumNormalEt_textWatcher);

        // 设置 Tag 避免重复添加
        drugNumSpecialEt.setTag(drugNumSpecialEt_textWatcher);
        drugNumNormalEt.setTag(drugNumNormalEt_textWatcher);

        // Only the field matching keyboardType reports focus. Gaining focus hides the
        // keyboard-switch layout and reports 1, and losing it reports 0.
        drugNumSpecialEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 0) {
                    if (hasFocus) {
                        //隐藏键盘切换布局
                        editDrugActivity.setChangeKeyboardLayoutGone();
                        editDrugActivity.numFocusListener(1);
                    } else {
                        editDrugActivity.numFocusListener(0);
                    }
                }

            }
        });


        drugNumNormalEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 1) {
                    if (hasFocus) {
                        //隐藏键盘切换布局
                        editDrugActivity.setChangeKeyboardLayoutGone();
                        editDrugActivity.numFocusListener(1);

                    } else {
                        editDrugActivity.numFocusListener(0);
                    }
                }
            }
        });

        // The initial money is computed the same way as in the watchers, so a row shows its total
        // before any typing.
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(item.getPrice()));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(item.getMedicine_num()));
        BigDecimal bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
        float money = bigDecimal.floatValue();
        drugMoneyTv.setText(money + "");

        // 注册键盘
        kingKeyboard.register(drugNumSpecialEt, 770);

        //设置焦点
        if (item.getRequestFocus() == 1) {
            item.setRequestFocus(0);
            if (keyboardType == 0) {
                drugNumSpecialEt.requestFocus();
                kingKeyboard.viewFocus(drugNumSpecialEt);
            } else {
                drugNumNormalEt.requestFocus();
            }
        }
    }


    //按当量换算后向上取整
    private float operateCalculateNum(float original_medicine_num, float geq) {

        float num = 0;
        if (original_medicine_num > 15) {//大于15
            num = Math.round((int) Math.ceil(original_medicine_num * geq) * 10) / 10f;
        } else {
            num = (float) (Math.ceil(original_medicine_num * geq * 10) / 10);
        }
        return num;
    }

    /**
     * Returns "" for values at or below 0.001. Otherwise it strips only a trailing run of zeros
     * after the dot: 12.0 gives "12", while 12.5 stays "12.5".
     */
    private String operateNumPoint(float number) {
        String num = "";
        if (number > 0.001f) {
            num = ("" + number).replaceAll("\\.0*$", "");
        }
        return num;
    }

    /**
     * Formats like operateNumPoint, but never returns empty text: 0 or any value at or below 0.001
     * gives "0".
     */
    private String operateAutoChangeNumPoint(float number) {
        String num = "";
        if (number > 0.001f) {
            num = ("" + number).replaceAll("\\.0*$", "");
        }
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }
        return num;
    }


    public boolean isSearchRequestFocus() {
        return searchRequestFocus;
    }

    public void setSearchRequestFocus(boolean searchRequestFocus) {
        this.searchRequestFocus = searchRequestFocus;
    }
    /**
     * 安全添加 InputFilter 到 EditText
     *
     * @param editText     要添加过滤器的 EditText
     * @param filterToAdd  要添加的过滤器
     */
    private void addFilterSafe(EditText editText, InputFilter filterToAdd) {
        // Matching is by reference, so an equal-behaving but different filter instance would still
        // be appended.
        InputFilter[] existingFilters = editText.getFilters();

        // 检查是否已经存在相同的过滤器
        for (InputFilter filter : existingFilters) {
            if (filter == filterToAdd) {
                return; // 如果已存在，直接返回
            }
        }

        // 如果不存在，添加新的过滤器
        InputFilter[] newFilters = Arrays.copyOf(existingFilters, existingFilters.length + 1);
        newFilters[existingFilters.length] = filterToAdd;
        editText.setFilters(newFilters);
    }
    /**
     * 移除指定的 InputFilter
     *
     * @param editText     要移除过滤器的 EditText
     * @param filterToRemove 要移除的过滤器
     */
    private void removeFilter(EditText editText, InputFilter filterToRemove) {
        InputFilter[] existingFilters = editText.getFilters();

        // 创建一个新的过滤器数组，排除要移除的过滤器
        List<InputFilter> newFilters = new ArrayList<>();
        boolean filterFound = false;
        // Every instance of the filter is dropped, and the other filters keep their order.
        for (InputFilter filter : existingFilters) {
            if (filter != filterToRemove) {
                newFilters.add(filter);
            } else {
                filterFound = true;
            }
        }

        // 如果找到并移除了过滤器，才进行过滤器更新
        if (filterFound) {
            editText.setFilters(newFilters.toArray(new InputFilter[0]));
        }
    }
}
