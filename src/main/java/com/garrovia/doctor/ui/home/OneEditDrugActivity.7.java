package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.king.keyboard.KingKeyboard;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Drug editing screen. Each drug row is built by initItem and reports count changes through event
 * 1014.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_drug_container)
    LinearLayout drugContainer;
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;// 切换键盘布局

    private int drug_shop_id;// 药店id
    private DrugClassifyPharmacyBean shopInfo;// 药店信息
    private int drug_classify_id;
    /**
     * Row views keyed by the position passed to initItem.
     */
    private Map<Integer, View> drugViewMap;
    private KingKeyboard kingKeyboard;
    /**
     * Set while plus and minus rewrite the count field, so the text watchers skip their
     * recalculation.
     */
    private boolean add_minus = false;// 加号减号的级联事件防抖

    /**
     * 1 turns on standard counts, where the typed value is kept as the original and a rounded
     * count is stored.
     */
    private int standardType = 0;//0 非标准  1标准
    /**
     * 0 selects the custom-keyboard field and 1 the system-keyboard field. Only the matching
     * field's watcher and focus handler act.
     */
    private int keyboardType;// 接收到自定义或者系统数字键盘切换的广播

    /**
     * Inflates one drug row, sets up its labels, buttons and the two count fields, then adds it to
     * drugContainer. Every listener captures pos and drugItem, so edits write straight into that
     * item.
     */
    private void initItem(PrescriptionDetailDrugJson drugItem, int pos, boolean bySearchAdd) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_drug_item, null);
        TextView view1 = view.findViewById(R.id.adapter_ed_name);// 药品名称
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drugNameClick(pos);
            }
        });

        TextView view2 = view.findViewById(R.id.adapter_ed_unit);//药品剂量
        TextView view3 = view.findViewById(R.id.adapter_ed_lack);//无货
        TextView view4 = view.findViewById(R.id.adapter_ed_prompt1);//可替换
        TextView view5 = view.findViewById(R.id.adapter_ed_prompt2);//不可替换

        TextView view6 = view.findViewById(R.id.adapter_ed_prompt3);// 煎法
        TextView a_num_change = view.findViewById(R.id.adapter_ed_change_num);//转换为多少克的药

        EditText a_num_special = view.findViewById(R.id.adapter_ed_num_special);// 数量
        EditText a_num_normal = view.findViewById(R.id.adapter_ed_num_normal);// 数量

        TextView a_money = view.findViewById(R.id.adapter_ed_money);//价格
        TextView a_standard = view.findViewById(R.id.adapter_ed_standard_txt);//标准药品数量说明文字
        TextView a_custom = view.findViewById(R.id.adapter_ed_custom_txt);//标准药品数量输入时转化value

        TextView view11 = view.findViewById(R.id.adapter_ed_new);//新开方标识

        // Standard mode applies only to rows with is_ingredient 0. Rows added from search start
        // with the conversion hint showing; other rows show the original count.
        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型
            if (bySearchAdd) {
                a_standard.setVisibility(View.GONE);
                a_custom.setVisibility(View.VISIBLE);
            } else {
                a_standard.setVisibility(View.VISIBLE);
                a_custom.setVisibility(View.GONE);
            }
        } else {
            a_standard.setVisibility(View.GONE);
            a_custom.setVisibility(View.GONE);
        }

        // The new-prescription tag shows only for classify ids 1 and 10, and only on rows with
        // is_ingredient 0.
        if (drug_classify_id == 1 || drug_classify_id == 10) {// 中药新开方状态
            if (drugItem.getIs_ingredient() == 0) {
                view11.setVisibility(View.VISIBLE);
            } else {
                view11.setVisibility(View.GONE);
            }
        } else {
            view11.setVisibility(View.GONE);
        }

        ImageView view13 = view.findViewById(R.id.adapter_ed_del);//删除

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drugUnitClick(pos);
            }
        });

        ImageView view14 = view.findViewById(R.id.adapter_ed_add);//加号
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus();
                drugAddClick(pos);
            }
        });

        ImageView view15 = view.findViewById(R.id.adapter_ed_minus);//减号
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus();
                drugMinusClick(pos);
            }
        });

        // Rows with classify id 13 and is_select 1 have their count locked. Plus and minus are
        // hidden here, the fields are made unfocusable below, and delete is refused.
        if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不可以修改数量
            view14.setVisibility(View.GONE);
            view15.setVisibility(View.GONE);
        }

        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replacement list request sends the presenter the shop and classify ids
                // together with getDrugLackJson().
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id);
            }
        });

        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is blocked for the same locked rows, and the user gets a toast instead.
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {
                    showToast("辅料不可编辑");
                    return;
                }

                drugDelClick(pos);

            }
        });

        // keyboardType 0 shows a_num_special, which uses the custom keyboard. Any other value
        // shows a_num_normal.
        if (keyboardType == 0) {
            a_num_special.setVisibility(View.VISIBLE);
            a_num_normal.setVisibility(View.GONE);
        } else {
            a_num_normal.setVisibility(View.VISIBLE);
            a_num_special.setVisibility(View.GONE);
        }

        if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不可以修改数量
            a_num_special.setFocusable(false);
            a_num_normal.setFocusable(false);
        } else {
            a_num_special.setFocusable(true);
            a_num_normal.setFocusable(true);
        }

        String drugs_name = drugItem.getDrugs_name();
        if (!TextUtils.isEmpty(drugItem.getSpec())) {
            drugs_name = drugs_name + "[" + drugItem.getSpec() + "]";
        }
        if (!TextUtils.isEmpty(drugItem.getAlias_name())) {
            drugs_name = drugs_name + "(" + drugItem.getAlias_name() + ")";
        }
        view1.setText(drugs_name);

        view2.setText(drugItem.getUnit());

        // The gram line is hidden when the shop turns it off or when the unit is already grams.
        if (shopInfo.getIs_show_convert_g() == 0 || "克".equals(drugItem.getUnit())) {// 不显示转换为多少克的药
            a_num_change.setVisibility(View.GONE);
        } else {
            a_num_change.setVisibility(View.VISIBLE);
            // Grams are medicine_num x g_rate rounded to two places. For example, 3 x 1.5 gives
            // 4.50, which is parsed back and shown as "4.5克".
            a_num_change.setText(Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate())) + "克");
        }

        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        int is_lack = drugItem.getIs_lack_stock();//是否缺货 0否1是
        // Out-of-stock rows show either the replaceable or the not-replaceable note, depending on
        // whether the row has a non-empty replacement list, and their name is greyed. Frying
        // methods are shown only when the drug is in stock.
        if (is_lack == 1) {
            view3.setVisibility(View.VISIBLE);
            //设置是否可替换或不可替换
            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> is_replace = drugItem.getReplace_drugs_list();
            if (is_replace != null && is_replace.size() > 0) {
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.GONE);
            } else {
                view4.setVisibility(View.GONE);
                view5.setVisibility(View.VISIBLE);
            }

            view1.setTextColor(Color.parseColor("#99333333"));
        } else {
            view3.setVisibility(View.GONE);
            List<String> frying_command = drugItem.getFryingMethod();
            if (frying_command != null && frying_command.size() > 0) {
                view6.setVisibility(View.VISIBLE);
                String frying_command_string = frying_command.get(0);
                // Frying methods are joined with "|". For example, ["A","B"] becomes "A|B".
                for (int i = 1; i < frying_command.size(); i++) {
                    frying_command_string += ("|" + frying_command.get(i));
                }
                view6.setText(frying_command_string);
            } else {
                view6.setVisibility(View.GONE);
            }
            view1.setTextColor(Color.parseColor("#FF242424"));
        }
        // 保留两位小数点
        final DecimalFormat df = new DecimalFormat("0.00");

        // 去除掉历史的TextWatcher
        if (a_num_special.getTag() instanceof TextWatcher) {
            // The tag holds the watcher registered on this field (set further down), so it can be
            // detached before the count is filled in.
            a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
        }
        if (a_num_normal.getTag() instanceof TextWatcher) {
            a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
        }

        // 填充药品数量之前，需要移除掉TextWatcher监听，防止出现不必要的递归调用
        if (drugItem.getMedicine_num() > 0.001) {
            String medicine_num = drugItem.getMedicine_num() + "";
            // Float text loses a trailing ".0". For example, 5.0 shows as "5", while 2.5 stays
            // "2.5".
            medicine_num = medicine_num.replaceAll("\\.0*$", "");
            a_num_special.setText(medicine_num);
            a_num_normal.setText(medicine_num);
        } else {
            if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料
                a_num_special.setText("0");
                a_num_normal.setText("0");
            } else {
                a_num_special.setText("");
                a_num_normal.setText("");
            }
        }

        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型，填充标准数字
            a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
        }

        // 数量输入监听
        final TextWatcher[] numTextWatcher1 = new TextWatcher[1];
        numTextWatcher1[0] = new TextWatcher() {
            // The ignore flag stops re-entry. The setText calls below fire this same watcher again
            // while onTextChanged is still running.
            boolean ignore = false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(ignore) {
                    return;
                }
                ignore = true;
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    // More than two digits after the point are cut off. For example, "1.234" has
                    // its point at index 1 and 5-1-1=3 digits after it, so it becomes "1.23".
                    if (s.length() - 1 - pos > 2) {
                        int pos2 = pos + 3;
                        String obj = s.subSequence(0, pos2).toString();
                        a_num_special.setText(obj);
                        a_num_special.setSelection(obj.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                if (s != null && s.length() > 0) {
                    // 去掉开头的0
                    if (s.charAt(0) == '0') {
                        String obj = s.toString().replaceFirst("^0+", "");
                        a_num_special.setText(obj);
                        a_num_special.setSelection(obj.length());
                    }
                }
                ignore = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text with more than two decimals is never parsed or stored here. Only the
                // trimmed text gets stored.
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - pos > 2){
                        return;
                    }
                }
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不允许编辑数量，也不允许变更内容
                    return;
                }
                // add_minus is set while the plus and minus buttons rewrite the field, so those
                // writes skip the recalculation and the event below.
                if (add_minus) {
                    // 模拟加减的时候输入框改变，不需要走下述流程
                    return;
                }
                // Only the watcher of the field that matches keyboardType updates the item. When
                // this branch mirrors the value into the other field, that field's watcher fails
                // its own keyboardType check, so the two watchers never feed each other.
                if (keyboardType == 0) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            // In standard mode the typed value is kept as the original, and the
                            // stored quantity is operateCalculateNum(num, geq). If geq is 0.001 or
                            // less, the typed value is used unchanged.
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型
                                float geq = drugItem.getGeq();//每份药品标准数量
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001f) {
                                    float final_num = operateCalculateNum(num, geq);//四舍五入处理后数量值
                                    drugItem.setMedicine_num(final_num);
                                } else {
                                    drugItem.setMedicine_num(num);
                                }
                            } else {
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }
                        } else {
                            drugItem.setOriginal_medicine_num(0);
                            drugItem.setMedicine_num(0);
                        }
                        //更新普通输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_normal.setText(medicine_num);
                        } else {
                            a_num_normal.setText("");
                        }
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        }
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        // Total is unit price times quantity, rounded to two places. For example,
                        // 0.35 x 12 gives 4.2, which shows as "4.2".
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");

                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        // Event 1014 carries the row position and both quantities. It is posted on
                        // every accepted edit, including a cleared field.
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    } else {
                        drugItem.setMedicine_num(0);
                        drugItem.setOriginal_medicine_num(0);
                        //更新普通输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_normal.setText(medicine_num);
                        } else {
                            a_num_normal.setText("");
                        }
                        // In this branch the conversion hint is written whatever standardType is.
                        // It only shows when a_custom is visible.
                        a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    }
                }
            }
        };
        final TextWatcher[] numTextWatcher2 = new TextWatcher[1];
        numTextWatcher2[0] = new TextWatcher() {
            boolean ignore = false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(ignore) {
                    return;
                }
                ignore = true;
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.length() - 1 - pos > 2) {
                        int pos2 = pos + 3;
                        String obj = s.subSequence(0, pos2).toString();
                        a_num_normal.setText(obj);
                        a_num_normal.setSelection(obj.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                if (s != null && s.length() > 0) {
                    // 去掉开头的0
                    if (s.charAt(0) == '0') {
                        String obj = s.toString().replaceFirst("^0+", "");
                        a_num_normal.setText(obj);
                        a_num_normal.setSelection(obj.length());
                    }
                }
                ignore = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - pos > 2){
                        return;
                    }
                }
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不允许编辑数量，也不允许变更内容
                    return;
                }
                if (add_minus) {
                    // 模拟加减的时候输入框改变，不需要走下述流程
                    return;
                }
                // This is the system-keyboard counterpart of the watcher above. It runs only when
                // keyboardType is 1 and mirrors into a_num_special.
                if (keyboardType == 1) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型
                                float geq = drugItem.getGeq();//每份药品标准数量
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001f) {
                                    float final_num = operateCalculateNum(num, geq);//四舍五入处理后数量值
                                    drugItem.setMedicine_num(final_num);
                                } else {
                                    drugItem.setMedicine_num(num);
                                }
                            } else {
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }
                        } else {
                            drugItem.setOriginal_medicine_num(0);
                            drugItem.setMedicine_num(0);
                        }
                        //更新特殊输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_special.setText(medicine_num);
                        } else {
                            a_num_special.setText("");
                        }
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        }
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");

                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    } else {
                        drugItem.setMedicine_num(0);
                        drugItem.setOriginal_medicine_num(0);
                        //更新特殊输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_special.setText(medicine_num);
                        } else {
                            a_num_special.setText("");
                        }
                        a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    }
                }
            }
        };

        a_num_special.addTextChangedListener(numTextWatcher1[0]);// 注册数字输入框变更监听器
        a_num_normal.addTextChangedListener(numTextWatcher2[0]);// 注册数字输入框变更监听器

        a_num_special.setTag(numTextWatcher1[0]);
        a_num_normal.setTag(numTextWatcher2[0]);

        // This acts only while this field is the active one (keyboardType 0). Gaining focus posts
        // 1024 with 1 and losing it posts 1024 with 0.
        a_num_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 0) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                1
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.GONE);
                            a_custom.setVisibility(View.VISIBLE);
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                            // In standard mode, focusing shows the value as typed, not the rounded
                            // one. This text goes through the attached watcher, which recomputes
                            // the quantity from it.
                            a_num_special.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));
                            // Selecting all the text lets the next key press replace the whole
                            // value.
                            a_num_special.setSelection(0, a_num_special.getText().length());//选中全部内容
                        }
                    } else {
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                0
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.VISIBLE);
                            a_custom.setVisibility(View.GONE);
                            // The rounded value is restored only when an original above 0.001
                            // exists. An empty field is left as it is.
                            if (drugItem.getOriginal_medicine_num() > 0.001F) {
                                a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) +"]");
                                // The watchers are detached while the rounded quantity is written
                                // back. Otherwise the watcher would read that value as newly typed
                                // text and overwrite original_medicine_num with it.
                                if (a_num_special.getTag() instanceof TextWatcher) {
                                    a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
                                }
                                a_num_special.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_special.addTextChangedListener(numTextWatcher1[0]);
                                if (a_num_normal.getTag() instanceof TextWatcher) {
                                    a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
                                }
                                a_num_normal.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_normal.addTextChangedListener(numTextWatcher2[0]);
                            }
                        }
                    }
                }
            }
        });

        // Same focus handling as a_num_special, for the system-keyboard field when keyboardType is
        // 1.
        a_num_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 1) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                1
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.GONE);
                            a_custom.setVisibility(View.VISIBLE);
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                            a_num_normal.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));
                            a_num_normal.setSelection(0, a_num_normal.getText().length());//选中全部内容
                        }
                    } else {
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                0
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.VISIBLE);
                            a_custom.setVisibility(View.GONE);
                            if (drugItem.getOriginal_medicine_num() > 0.001F) {
                                a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) +"]");
                                // Both fields are rewritten with their watchers detached. This
                                // keeps the stored original quantity from being replaced by the
                                // rounded one.
                                if (a_num_special.getTag() instanceof TextWatcher) {
                                    a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
                                }
                                a_num_special.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_special.addTextChangedListener(numTextWatcher1[0]);
                                if (a_num_normal.getTag() instanceof TextWatcher) {
                                    a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
                                }
                                a_num_normal.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_normal.addTextChangedListener(numTextWatcher2[0]);
                            }
                        }
                    }
                }
            }
        });

        // The starting total uses the stored quantity, with the same two-place rounding as the
        // watchers.
        float p_price = drugItem.getPrice();//单价
        float p_num = drugItem.getMedicine_num();//数量
        float p_t_price = p_price * p_num;//该药品总价
        /** 公式：单价 x 数量 = 该种药总价 **/
        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
        a_money.setText(p_t_price + "");

        // Only a_num_special is registered with KingKeyboard. a_num_normal is not registered with
        // it.
        kingKeyboard.register(a_num_special, 770);
        // Rows are stored in drugViewMap by pos, and pos is the same index the click handlers and
        // event 1014 report.
        drugViewMap.put(pos, view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row gets a 10dp top margin.
        layoutParams.setMargins(0, DensityUtil.dp2px(10.0F), 0, 0);
        view.setLayoutParams(layoutParams);
        drugContainer.addView(view);

        // A row added from search is scrolled into view and gets focus in the active field. The
        // custom keyboard is also pointed at that field.
        if (bySearchAdd) {// 是新增，就尝试滚动到底部
            bottomScroll();
            if (keyboardType == 0) {
                a_num_special.requestFocus();
                kingKeyboard.viewFocus(a_num_special);
            } else {
                a_num_normal.requestFocus();
            }
        }
    }
}
