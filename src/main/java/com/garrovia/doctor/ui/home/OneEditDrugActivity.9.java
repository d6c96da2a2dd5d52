package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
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
 * Edit screen for one drug list: each drug becomes a row with two quantity boxes, where only the
 * box matching keyboardType is shown and edited, and the other is kept in step.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_drug_container1)
    LinearLayout drugContainer1;
    @BindView(R.id.act_ed_drug_container2)
    LinearLayout drugContainer2;
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;

    private int keyboardType;//0：使用自定义键盘输入框；1：使用普通输入框
    private int drug_shop_id;
    private int drug_classify_id;
    private Map<Integer, View> drugViewMap;
    private int standardType = 0;
    private KingKeyboard kingKeyboard;
    private boolean add_minus = false;
    private DrugClassifyPharmacyBean shopInfo;

    /**
     * Inflates one drug row, binds its listeners and stores it in drugViewMap under pos. pos is
     * passed to the click handlers and carried in the 1014 quantity events, so it must match the
     * item's position in the caller's list.
     */
    private void initGridItem(final PrescriptionDetailDrugJson drugItem,final int pos,boolean isSearch) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_drug_grid_item, null);
        TextView name = (TextView) view.findViewById(R.id.adapter_ed_name);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneEditDrugActivity.this.drugNameClick(pos);
            }
        });
        TextView unit = (TextView) view.findViewById(R.id.adapter_ed_unit);
        TextView lack = (TextView) view.findViewById(R.id.adapter_ed_lack);
        TextView prompt1 = (TextView) view.findViewById(R.id.adapter_ed_prompt1);
        TextView prompt3 = (TextView) view.findViewById(R.id.adapter_ed_prompt3);
        TextView change_num = (TextView) view.findViewById(R.id.adapter_ed_change_num);
        EditText num_special = (EditText) view.findViewById(R.id.adapter_ed_num_special);
        EditText num_normal = (EditText) view.findViewById(R.id.adapter_ed_num_normal);
        TextView money = (TextView) view.findViewById(R.id.adapter_ed_money);
        TextView customTxt = (TextView) view.findViewById(R.id.adapter_ed_custom_txt);

        ImageView ivDel = (ImageView) view.findViewById(R.id.adapter_ed_del);

        //单位
        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneEditDrugActivity.this.drugUnitClick(pos);
            }
        });
        //替代
        prompt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replacement request sends the shop and classify ids together with
                // getDrugLackJson(), so both ids must already be set before a row is clicked.
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id,drug_classify_id);
            }
        });
        //删除
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //辅料不能被删除
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1 ){
                    showToast("辅料不可编辑");
                }else{
                    OneEditDrugActivity.this.drugDelClick(pos);
                }
            }
        });


        if (keyboardType == 0) {
            num_special.setVisibility(View.VISIBLE);
            num_normal.setVisibility(View.GONE);
        } else {
            num_special.setVisibility(View.GONE);
            num_normal.setVisibility(View.VISIBLE);
        }


        // Rows with classify id 13 and is_select 1 get quantity boxes that cannot take focus.
        // Their watchers also skip writing back, so the item's quantity stays as loaded.
        if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
            //辅料
            num_special.setFocusable(false);
            num_normal.setFocusable(false);
        }else {
            num_normal.setFocusable(true);
            num_special.setFocusable(true);
        }

        String s_name = drugItem.getDrugs_name();
        if (!TextUtils.isEmpty(drugItem.getSpec())) {
            s_name = s_name + "[" + drugItem.getSpec() + "]";
        }
        if (!TextUtils.isEmpty(drugItem.getAlias_name())) {
            s_name = s_name + "(" + drugItem.getAlias_name() + ")";
        }
        name.setText(s_name);
        unit.setText(drugItem.getUnit());
        // The gram conversion is hidden when the shop turns it off or the unit is already 克.
        // Otherwise it shows medicine_num times g_rate, rounded to two places, e.g. 3 × 1.5 gives
        // "4.50", which parses back to 4.5 and shows as "4.5克".
        if (shopInfo.getIs_show_convert_g() == 0) {
            change_num.setVisibility(View.GONE);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            if("克".equals(drugItem.getUnit())){
                change_num.setVisibility(View.GONE);
            }else{
                change_num.setVisibility(View.VISIBLE);
                change_num.setText(Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate())) + "克");
            }

        }

        //有缺药库存
        if (drugItem.getIs_lack_stock() == 1) {
            lack.setVisibility(View.VISIBLE);
            name.setTextColor(Color.parseColor("#99333333"));
            prompt3.setVisibility(View.GONE);

            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = drugItem.getReplace_drugs_list();
            // The replacement prompt appears only for out-of-stock items that have a non-empty
            // replacement list. A null list counts as empty.
            if (replace_drugs_list != null && replace_drugs_list.size() > 0) {
                prompt1.setVisibility(View.VISIBLE);
            } else {
                prompt1.setVisibility(View.GONE);
            }
            customTxt.setVisibility(View.GONE);
        } else {
            //新标样式
            if(standardType == 1 && drugItem.getIs_ingredient() == 0){
                customTxt.setVisibility(View.VISIBLE);
            }else{
                customTxt.setVisibility(View.GONE);
            }
            //无缺药库存
            lack.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#FF242424"));
            prompt1.setVisibility(View.GONE);
            //煎法列表
            List<String> fryingMethod = drugItem.getFryingMethod();
            if (fryingMethod != null && fryingMethod.size() > 0) {
                prompt3.setVisibility(View.VISIBLE);
                // Joins the frying methods with "|", e.g. ["a", "b"] gives "a|b". A single method
                // is shown as it is.
                String str = fryingMethod.get(0);
                for (int i = 1; i < fryingMethod.size(); i++) {
                    str = str + "|" + fryingMethod.get(i);
                }
                prompt3.setText(str);
            } else {
                prompt3.setVisibility(View.GONE);
            }

        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        TextWatcher watcher = null;
        TextWatcher watcher2 = null;

        // Any watcher kept in a box's tag is detached before the initial setText below, so filling
        // in the stored quantity is not treated as user input.
        if (num_special.getTag() instanceof TextWatcher) {
            watcher = (TextWatcher) num_special.getTag();
            num_special.removeTextChangedListener(watcher);
        }
        if (num_normal.getTag() instanceof TextWatcher) {
            watcher2 = (TextWatcher) num_normal.getTag();
            num_normal.removeTextChangedListener(watcher2);
        }
        // Values at or below 0.001 count as no quantity. The regex drops a trailing ".0" from the
        // float text, so 12.0 shows as "12" and 12.5 stays "12.5".
        if (drugItem.getOriginal_medicine_num() > 0.001) {
            String str = (drugItem.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
            num_special.setText(str);
            num_normal.setText(str);
        } else {
            // Rows locked by the classify-13 rule show "0" instead of an empty box.
            if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {
                num_special.setText("0");
                num_normal.setText("0");
            } else {
                num_special.setText("");
                num_normal.setText("");
            }
        }

        if(standardType == 1 && drugItem.getIs_ingredient() == 0){
            customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
        }

        // The new watchers are attached only after the initial text is set, so loading a row never
        // posts a 1014 event.
        watcher = new TextWatcher() {
            // setText inside onTextChanged re-enters this watcher. The flag makes the nested call
            // return at once, so the box is rewritten at most once per pass.
            boolean isCn = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isCn) {
                    return;
                }
                isCn = true;

                // The count of characters after the dot is length - 1 - index. Above two, the text
                // is cut to two places, e.g. "1.234" becomes "1.23".
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        String contentString = s.subSequence(0, index + 3).toString();
                        num_special.setText(contentString);
                        num_special.setSelection(contentString.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                // Leading zeros are stripped, e.g. "007" becomes "7" and "0" becomes an empty box.
                if (s != null && s.length() > 0 && s.charAt(0) == '0') {//如果第一个数字为0
                    String text = s.toString().replaceFirst("^0+", "");
                    num_special.setText(text);
                    num_special.setSelection(text.length());
                }
                isCn = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When more than two decimals remain here, this is the outer pass over the
                // untruncated text. The truncated text was already handled by the pass that
                // setText triggered, so this one is skipped.
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                //辅料不能被修改数量
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1 ){

                }else{
                    // While add_minus is true, typing does not update the item or post events.
                    if (add_minus) {
                        return;
                    }

                    // Only the watcher of the visible box writes to the item. Its mirror setText
                    // on num_normal fires watcher2, which then does nothing because keyboardType
                    // is not 1, so the two boxes never update each other in a loop.
                    if (keyboardType == 0) {

                        // Clearing the box zeroes both quantities, refreshes the price and gram
                        // text, and still posts 1014, so listeners also see a cleared value.
                        if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                            String str = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            if (drugItem.getMedicine_num() > 0.001) {
                                num_normal.setText(str);
                            } else {
                                num_normal.setText("");
                            }

                            if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                                customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                            }

                            if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                                float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                                change_num.setText(doses + "克");
                            }
                            float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                            money.setText(n_money + "");

                            EditDrugNumBean nb1 = new EditDrugNumBean();
                            nb1.setPos(pos);
                            nb1.setMedicine_num(drugItem.getMedicine_num());
                            nb1.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, nb1));
                            return;
                        }
                        // Under 新标 rules for non-ingredients, original_medicine_num keeps the
                        // typed value. medicine_num is converted with geq only when geq exceeds
                        // 0.001; otherwise both fields hold the typed number.
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//新标需要重新计算
                                float geq = drugItem.getGeq();
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001F){
                                    drugItem.setMedicine_num(operateCalculateNum(num,geq));
                                }else{
                                    drugItem.setMedicine_num(num);
                                }
                            }else{
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }

                        } else {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                        }
                        // This mirror writes medicine_num, the converted value, into num_normal.
                        // The watcher on num_normal mirrors original_medicine_num into num_special
                        // instead.
                        if(drugItem.getMedicine_num()>0.001){
                            String str = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            num_normal.setText(str);
                        }else{
                            num_normal.setText("");
                        }

                        if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                            customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                        }

                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                            float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            change_num.setText(doses + "克");
                        }
                        // The price is price × medicine_num rounded to two places, e.g. 0.35 × 12
                        // gives "4.20", which shows as "4.2".
                        float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                        money.setText(n_money + "");

                        // Event 1014 carries pos and both quantities after every accepted change.
                        EditDrugNumBean nb = new EditDrugNumBean();
                        nb.setPos(pos);
                        nb.setMedicine_num(drugItem.getMedicine_num());
                        nb.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(1014, nb));
                    }


                }


            }
        };


        watcher2 = new TextWatcher() {
            boolean isCn = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isCn) {
                    return;
                }
                isCn = true;
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        String contentString = s.subSequence(0, index + 3).toString();
                        num_normal.setText(contentString);
                        num_normal.setSelection(contentString.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                if (s != null && s.length() > 0 && s.charAt(0) == '0') {//如果第一个数字为0
                    String text = s.toString().replaceFirst("^0+", "");
                    num_normal.setText(text);
                    num_normal.setSelection(text.length());
                }
                isCn = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                //辅料不能被修改数量
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1 ){

                }else{
                    if (add_minus) {
                        return;
                    }
                    // Mirrors the first watcher for the plain input box. It runs only when
                    // keyboardType is 1 and writes back to num_special through that box's watcher,
                    // which then returns without effect.
                    if (keyboardType == 1) {

                        if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                            String str = (drugItem.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
                            if (drugItem.getMedicine_num() > 0.001) {
                                num_special.setText(str);
                            } else {
                                num_special.setText("");
                            }

                            if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                                customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                            }

                            if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                                float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                                change_num.setText(doses + "克");
                            }
                            float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                            money.setText(n_money + "");

                            EditDrugNumBean nb1 = new EditDrugNumBean();
                            nb1.setPos(pos);
                            nb1.setMedicine_num(drugItem.getMedicine_num());
                            nb1.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, nb1));
                            return;
                        }
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//新标需要重新计算
                                float geq = drugItem.getGeq();
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001F){
                                    drugItem.setMedicine_num(operateCalculateNum(num,geq));
                                }else{
                                    drugItem.setMedicine_num(num);
                                }
                            }else{
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }

                        } else {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                        }

                        if(drugItem.getMedicine_num()>0.001){
                            String str = (drugItem.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
                            num_special.setText(str);
                        }else{
                            num_special.setText("");
                        }


                        if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                            customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                        }

                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                            float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            change_num.setText(doses + "克");
                        }
                        float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                        money.setText(n_money + "");
                        EditDrugNumBean nb1 = new EditDrugNumBean();
                        nb1.setPos(pos);
                        nb1.setMedicine_num(drugItem.getMedicine_num());
                        nb1.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(1014, nb1));

                    }

                }



            }
        };

        num_special.addTextChangedListener(watcher);
        num_normal.addTextChangedListener(watcher2);

        // Each watcher is kept in its box's tag so that a later rebuild of the same box can detach
        // it first.
        num_special.setTag(watcher);
        num_normal.setTag(watcher2);

        num_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the box matching keyboardType reports focus. Event 1024 carries 1 on gain
                // and 0 on loss, and the keyboard-switch bar is hidden while a box has focus.
                if (keyboardType == 0) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(1024, 1));
                    }else{
                        EventBusUtils.post(new EventMessage<>(1024, 0));
                    }
                }
            }
        });
        num_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 1) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(1024, 1));
                    }else{
                        EventBusUtils.post(new EventMessage<>(1024, 0));
                    }


                }
            }
        });


        money.setText(Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num())) + "");
        //绑定键盘
        kingKeyboard.register(num_special, 770);
        // A second row built with the same pos replaces the earlier map entry, but its view stays
        // in the container.
        drugViewMap.put(pos,view);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dp2px(10f),0,0);
        view.setLayoutParams(layoutParams);
        // Rows alternate between two columns: even positions go to container1, odd ones to
        // container2, so pos 0, 2, 4 fill the first column.
        if (pos % 2 == 0) {
            drugContainer1.addView(view);
        } else {
            drugContainer2.addView(view);
        }

        // For a row added from search, the visible box of that row takes focus. For the custom
        // keyboard, kingKeyboard is also told about the focus.
        if(isSearch){
            if (keyboardType == 0 ) {
                num_special.requestFocus();
                kingKeyboard.viewFocus(num_special);
            }else{
                num_normal.requestFocus();
            }
        }


    }




    /**
     * 煎法列表
     *
     * @param drug
     * @param decoctionTypeList
     */
    private void operateDecoctionTypeList(PrescriptionDetailDrugJson drug, List<DecoctionTypeListBean> decoctionTypeList) {
        // Syncs the is_select flags of decoctionTypeList with the drug's frying methods. Entries
        // whose names appear are set to 1.
        List<String> decoction_type_name = drug.getFryingMethod();
        // With no methods on the drug, every entry is reset to 0; decoctionTypeList must be
        // non-null here.
        if (decoction_type_name == null || decoction_type_name.size() == 0) {
            for (int i=0;i<decoctionTypeList.size();i++){
                decoctionTypeList.get(i).setIs_select(0);
            }
        }
        // With methods present, entries whose names are not listed keep whatever is_select they
        // already had.
        if (decoction_type_name != null && decoction_type_name.size() > 0) {
            if (decoctionTypeList != null && decoctionTypeList.size() > 0) {
                for (int i = 0; i < decoctionTypeList.size(); i++) {
                    DecoctionTypeListBean decoctionTypeListBean = decoctionTypeList.get(i);
                    if (decoction_type_name.contains(decoctionTypeListBean.getName())) {
                        decoctionTypeListBean.setIs_select(1);
                    }
                }
            }

        }

    }


}
