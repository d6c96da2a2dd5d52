/*
 * Binds each prescription drug entry to one row layout: an entry whose drugs_id is -1 becomes a
 * search row, and every other entry becomes an editable drug row showing name, unit, quantity,
 * converted grams and amount. Quantity is edited through two parallel boxes, one for the custom
 * keyboard and one for the system keyboard. keyboardType decides which box is visible and which
 * watcher may write back. An accepted edit updates the bean's medicine_num and
 * original_medicine_num, mirrors the value into the other box, redraws grams and amount, and posts
 * event 1014 with the position. Clicks and search callbacks go straight to the EditDrugActivity
 * handed in, while the owner changes adapter flags through the setters and then rebinds.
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
import android.widget.RelativeLayout;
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
 * 处方药品+搜索adapter
 */

public class LinerEditDrugAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {

    /**
     * Custom keyboard shared by all rows. convert registers the special search box and the special
     * quantity box with it, and calls viewFocus on a box when that box is focused
     * programmatically.
     */
    private KingKeyboard kingKeyboard;

    //当前药材输入框类型(0-特殊键盘输入，1-普通键盘输入)
    private int keyboardType;

    //草药处方列表中，配方是否显示原重量
    private int standardType;
    //当前处方类型
    private int drug_classify_id;
    //是否显示换算g重量
    private int is_show_convert_g;
    //煎药方式
    private int decoction_type;

    //是否进行数量的加减操作(true：是，数量+-时不更新输入框+-事件)
    private boolean add_minus;
    //搜索框首次初始化，获取焦点
    private boolean searchRequestFocus;
    //是否显示键盘
    private boolean isShowKeyboard;

    /**
     * Receiver of row clicks, search text, search focus and the keyboard-layout hide call. The
     * adapter calls it directly and passes the bind-time position for position-based actions.
     */
    private EditDrugActivity editDrugActivity;

    /**
     * Stores a snapshot of the display flags. keyboardType, add_minus and searchRequestFocus keep
     * their Java defaults (0 and false), so the special-keyboard boxes are shown until
     * setKeyboardType says otherwise.
     */
    public LinerEditDrugAdapter(List<PrescriptionDetailDrugJson> data, KingKeyboard kingKeyboard,
                                int standardType, int drug_classify_id, int is_show_convert_g, int decoction_type, EditDrugActivity editDrugActivity) {
        // The one layout holds both the search layout and the drug layout, and convert shows
        // exactly one of them per entry.
        super(R.layout.liner_edit_drug_adapter, data);
        this.kingKeyboard = kingKeyboard;
        this.standardType = standardType;
        this.drug_classify_id = drug_classify_id;
        this.is_show_convert_g = is_show_convert_g;
        this.decoction_type = decoction_type;
        this.editDrugActivity = editDrugActivity;
    }

    /**
     * The listeners read keyboardType when their event fires, not when they were bound. A change
     * takes effect for the watchers at once, but the visible quantity box only swaps on the next
     * convert, so the caller must refresh the rows after calling this.
     */
    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
    }

    /**
     * Value 1, on a row whose is_ingredient is 0, turns on the original-weight label and the geq
     * conversion in both watchers and focus listeners.
     */
    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }

    /**
     * convert branches on specific values here: 1 or 10 can show the new tag, 2 together with
     * decoction_type 1 can add the self-provided suffix, and 13 locks rows whose is_select is 1.
     */
    public void setDrug_classify_id(int drug_classify_id) {
        this.drug_classify_id = drug_classify_id;
    }

    /**
     * Value 0 hides the grams line. Value 1 shows it and keeps it updated, except for drugs whose
     * unit is already 克.
     */
    public void setIs_show_convert_g(int is_show_convert_g) {
        this.is_show_convert_g = is_show_convert_g;
    }

    /**
     * While true, both quantity watchers return before touching the bean, so text set during a +/-
     * refresh is not read back and no 1014 event is posted. The caller has to set it back to false
     * afterwards, or typed quantities are ignored.
     */
    public void setAdd_minus(boolean add_minus) {
        this.add_minus = add_minus;
    }

    @Override
    protected void convert(MyHolder myHolder, PrescriptionDetailDrugJson drugItem) {

        // Listeners and watchers are added on every bind and the watchers are also kept in view
        // tags. Excluding the holder from recycling keeps one row's views from being handed to
        // another item with those listeners still attached.
        myHolder.setIsRecyclable(false);
        //当前item的位置
        final int pos = myHolder.getLayoutPosition();
        //药材布局
        final LinearLayout searchLayout2 = myHolder.getView(R.id.adapter_ed_drug_layout);
        //搜索布局
        final RelativeLayout searchLayout = myHolder.getView(R.id.act_ed_search_layout);

        // An id of -1 marks the placeholder entry that renders as the search row instead of a
        // drug.
        if(drugItem.getDrugs_id() == -1){
            //隐藏药材item
            searchLayout2.setVisibility(View.GONE);
            //显示搜索item
            searchLayout.setVisibility(View.VISIBLE);

            final EditText searchEdSpecial = myHolder.getView(R.id.act_one_edit_ed_search_special);
            final EditText searchEdNormal = myHolder.getView(R.id.act_one_edit_ed_search_normal);
            final TextView searchEdClick = myHolder.getView(R.id.act_one_edit_ed_search_click);
            final TextView inputView = myHolder.getView(R.id.act_ed_input);
            // The input link asks the activity to start its other input flow.
            inputView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDrugActivity.goInput();
                }
            });

            // On the first row the input link is hidden. It shows only when the search row sits
            // below at least one drug.
            if(pos == 0){
                inputView.setVisibility(View.GONE);
            }else{
                inputView.setVisibility(View.VISIBLE);
            }

            //特殊键盘
            kingKeyboard.register(searchEdSpecial, 258);
            // Stops the system soft keyboard from opening when this box gains focus, so only the
            // registered custom keyboard appears.
            searchEdSpecial.setShowSoftInputOnFocus(false);
            //点击搜索文字
            searchEdClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Swaps the tap-to-search label for whichever box matches keyboardType.
                    // Clearing the box first means the activity receives an empty query through
                    // the watcher before the new input starts.
                    searchEdClick.setVisibility(View.GONE);

                    if(keyboardType == 0){
                        searchEdSpecial.setVisibility(View.VISIBLE);
                        searchEdSpecial.setText("");
                        searchEdSpecial.requestFocus();
                        // requestFocus alone does not show the custom keyboard, so viewFocus is
                        // called as well.
                        kingKeyboard.viewFocus(searchEdSpecial);
                    }else{
                        searchEdNormal.setVisibility(View.VISIBLE);
                        searchEdNormal.setText("");
                        searchEdNormal.requestFocus();
                    }

                }
            });
            //输入
            searchEdSpecial.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires for every edit, including the programmatic clear at click time, and
                    // hands the trimmed text to the activity.
                    editDrugActivity.onSearchAfterTextChanged(s.toString().trim());
                }
            });
            //焦点
            searchEdSpecial.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Reacts only in custom-keyboard mode. On blur the label comes back and the
                    // box is hidden again, which returns the row to its idle look.
                    if(keyboardType == 0){
                        if(hasFocus){
                            searchEdClick.setVisibility(View.GONE);
                        }else{
                            searchEdClick.setVisibility(View.VISIBLE);
                            searchEdSpecial.setVisibility(View.GONE);
                        }

                        // The activity is told about both gaining and losing focus, so it can
                        // track whether search input is active.
                        editDrugActivity.onSearchFocusChange(hasFocus);
                    }
                }
            });

            //特殊键盘
            kingKeyboard.register(searchEdSpecial, 258);
            searchEdSpecial.setShowSoftInputOnFocus(false);

            //输入
            searchEdNormal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same path as the special box: the trimmed text goes to the activity on each
                    // change.
                    editDrugActivity.onSearchAfterTextChanged(s.toString().trim());
                }
            });

            //焦点
            searchEdNormal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Unlike the special box, this listener does not check keyboardType, because
                    // only this box is shown in normal mode.
                    if(hasFocus){
                        searchEdClick.setVisibility(View.GONE);
                    }else{
                        searchEdClick.setVisibility(View.VISIBLE);
                        searchEdNormal.setVisibility(View.GONE);
                    }

                    editDrugActivity.onSearchFocusChange(hasFocus);
                }
            });

            //搜索框首次初始化,获取焦点
            if(searchRequestFocus){
                // One-shot request. The flag is cleared before posting, so later rebinds of the
                // search row do not post event 1066 again until setSearchRequestFocus(true) is
                // called.
                searchRequestFocus = false;
                // The event payload is a boxed Integer holding 0.
                Integer i = 0;
                EventBusUtils.post(new EventMessage(1066, i));
            }


        }else{
            //显示药材item
            searchLayout2.setVisibility(View.VISIBLE);
            //隐藏搜索item
            searchLayout.setVisibility(View.GONE);

            //名称+规格+别名
            final TextView nameView = myHolder.getView(R.id.adapter_ed_name);
            //单位
            final TextView unitView = myHolder.getView(R.id.adapter_ed_unit);
            //缺药标识
            final TextView lackView = myHolder.getView(R.id.adapter_ed_lack);
            //替换药Text
            final TextView prompt1View = myHolder.getView(R.id.adapter_ed_prompt1);
            //无替换药Text
            final TextView prompt2View = myHolder.getView(R.id.adapter_ed_prompt2);
            //煎药方式
            final TextView prompt3View = myHolder.getView(R.id.adapter_ed_prompt3);
            //换算数量
            final TextView changeNumView = myHolder.getView(R.id.adapter_ed_change_num);
            //特殊键盘的数量
            final EditText numSpecialEdit = myHolder.getView(R.id.adapter_ed_num_special);
            //普通键盘的数量
            final EditText numNormalEdit = myHolder.getView(R.id.adapter_ed_num_normal);
            //当前金额
            final TextView moneyView = myHolder.getView(R.id.adapter_ed_money);
            //草药数量[原3]
            final TextView standardTxtView = myHolder.getView(R.id.adapter_ed_standard_txt);
            //草药数量[原3]转[3g]说明txt
            final TextView customTxtView = myHolder.getView(R.id.adapter_ed_custom_txt);
            //新增药
            final TextView newTagView = myHolder.getView(R.id.adapter_ed_new);
            //删除
            final ImageView delImage = myHolder.getView(R.id.adapter_ed_del);
            //+
            final ImageView addImage = myHolder.getView(R.id.adapter_ed_add);
            //-
            final ImageView minusImage = myHolder.getView(R.id.adapter_ed_minus);

            // Rejects any inserted chunk that contains a dot: it shows a toast and returns "",
            // which drops the whole chunk. Returning null keeps the input as typed. For example,
            // pasting "2.5" inserts nothing, while typing "25" passes.
            InputFilter inputFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        char charAt = source.charAt(i);
                        if (charAt == '.') {
                            // 发现了点号，拒绝输入
                            CommonUtils.showMessage(MyApplication.getInstance(),"当前药材只能输入整数");
                            return "";
                        }
                    }
                    // 返回null表示接受输入
                    return null;
                }
            };

            // An allow_decimal value of 1 lets the quantity take a decimal point. Any other value
            // limits it to digits and also adds the dot-rejecting filter for keyboards that ignore
            // the input type.
            if (drugItem.getAllow_decimal() == 1) {
                // 设置为小数点输入模式
                numSpecialEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                numNormalEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                // Takes the filter off both boxes in decimal mode. The filter is matched by
                // identity, and the boxes are left untouched when it is not found.
                removeFilter(numSpecialEdit, inputFilter);
                removeFilter(numNormalEdit, inputFilter);
            } else {
                // 设置为普通整数输入模式
                numSpecialEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                numNormalEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                // 确保过滤器不会重复添加
                addFilterSafe(numSpecialEdit, inputFilter);
                addFilterSafe(numNormalEdit, inputFilter);
            }

            //点击名称或者煎药方式提示
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //操作点击名称
                    editDrugActivity.drugNameClick(pos);
                }
            });
            prompt3View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //操作点击名称
                    editDrugActivity.drugNameClick(pos);
                }
            });
            //新药
            if(drug_classify_id == 1 || drug_classify_id == 10){
                // The new tag shows only when drug_classify_id is 1 or 10 and is_ingredient is 0.
                // Every other case hides it.
                if(drugItem.getIs_ingredient() == 0){
                    newTagView.setVisibility(View.VISIBLE);
                }else{
                    newTagView.setVisibility(View.GONE);
                }
            }else{
                newTagView.setVisibility(View.GONE);
            }

            //单位
            unitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //切换单位
                    editDrugActivity.drugUnitClick(pos);
                }
            });
            //添加
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //数量+
                    editDrugActivity.drugAddClick(pos);
                }
            });
            //减少
            minusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //数量-
                    editDrugActivity.drugMinusClick(pos);
                }
            });

            // For class 13, selected items lose their +/- buttons. This block hides them and does
            // not make them visible again.
            if(drug_classify_id == 13){
                //选中的药品不能修改数量
                if(drugItem.getIs_select() == 1){
                    addImage.setVisibility(View.GONE);
                    minusImage.setVisibility(View.GONE);
                }
            }

            //点击提示
            prompt1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //替换药品
                    editDrugActivity.drugPrompt1Click(drugItem);
                }
            });
            //删除
            delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除药材
                    editDrugActivity.drugDelClick(pos);
                }
            });

            //判断当前状态，显示哪个数量控件
            if (keyboardType == 0) {
                // Only the box matching keyboardType is visible. Both boxes still hold the same
                // value, because each watcher mirrors into the other box.
                numSpecialEdit.setVisibility(View.VISIBLE);
                numNormalEdit.setVisibility(View.GONE);
            } else {
                numNormalEdit.setVisibility(View.VISIBLE);
                numSpecialEdit.setVisibility(View.GONE);
            }

            // Besides hiding +/-, selected class-13 items also make both boxes non-focusable, so
            // they cannot be typed into.
            if(drug_classify_id == 13){
                //选中的药品禁止修改
                if(drugItem.getIs_select() == 1){
                    numSpecialEdit.setFocusable(false);
                    numNormalEdit.setFocusable(false);
                }else{
                    numSpecialEdit.setFocusable(true);
                    numNormalEdit.setFocusable(true);
                }
            }else{
                numSpecialEdit.setFocusable(true);
                numNormalEdit.setFocusable(true);
            }

            /**
             * 数据显示
             */
            //名稱
            String textName = drugItem.getDrugs_name();
            // The name is built in this order: base name, then the self-provided suffix, then
            // [spec], then (alias). For example, name A with spec 10g and alias B gives
            // "A[10g](B)" when the suffix does not apply.
            if(drug_classify_id == 2 && decoction_type == 1 && drugItem.getIs_self_provide() == 1){
                //自备
                textName = textName + "(自备)";
            }

            if(!TextUtils.isEmpty(drugItem.getSpec())){
                //有规格
                textName = textName + "[" + drugItem.getSpec() + "]";
            }

            if(!TextUtils.isEmpty(drugItem.getAlias_name())){
                //有别名
                textName = textName + "(" + drugItem.getAlias_name() + ")";
            }

            nameView.setText(textName);
            //单位
            unitView.setText(drugItem.getUnit());

            // The grams line is hidden when conversion display is off or when the unit already is
            // 克, since converting grams to grams would add nothing.
            if (is_show_convert_g == 0 || "克".equals(drugItem.getUnit())) {//不显示换算或单位为克时不显示

                changeNumView.setVisibility(View.GONE);
            } else {//同步换算的g重量

                changeNumView.setVisibility(View.VISIBLE);
                //换算
                DecimalFormat df1 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                // Formats with US symbols so the decimal separator is '.', which parseFloat
                // accepts. For example, num 3 with g_rate 1.5 gives "4.50", which parses to 4.5
                // and displays as "4.5克".
                float weight = Float.parseFloat(df1.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                changeNumView.setText(weight + "克");
            }

            //初始化隐藏
            prompt1View.setVisibility(View.GONE);
            prompt2View.setVisibility(View.GONE);
            prompt3View.setVisibility(View.GONE);

            // A lack-stock flag of 1 shows the lack marker, greys the name and offers either the
            // replacement tip or the no-replacement tip. The decoction tip stays hidden on these
            // rows.
            if (drugItem.getIs_lack_stock() == 1) {//缺药

                lackView.setVisibility(View.VISIBLE);

                //替换提示药品
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> prescriptionDetailReplaceDrugsList = drugItem.getReplace_drugs_list();
                // The replacement tip shows only when the list is non-null and non-empty. A null
                // or empty list shows the no-replacement tip instead.
                if(prescriptionDetailReplaceDrugsList != null && prescriptionDetailReplaceDrugsList.size() > 0){
                    //替换提示
                    prompt1View.setVisibility(View.VISIBLE);
                    prompt2View.setVisibility(View.GONE);
                }else{
                    //无替换提示
                    prompt1View.setVisibility(View.GONE);
                    prompt2View.setVisibility(View.VISIBLE);
                }

                // The name is drawn in a semi-transparent grey for out-of-stock drugs and in solid
                // dark for the rest.
                nameView.setTextColor(Color.parseColor("#99333333"));

            } else {

                //隐藏缺药标识
                lackView.setVisibility(View.GONE);

                //煎药方式tips
                List<String> fryingText = drugItem.getFryingMethod();
                // Decoction methods are joined with "|": ["a","b","c"] becomes "a|b|c". A null or
                // empty list hides the tip.
                if(fryingText !=null && fryingText.size() > 0){
                    prompt3View.setVisibility(View.VISIBLE);
                    String textB = fryingText.get(0);
                    for(int i=1; i<fryingText.size(); i++){
                        textB = textB + "|" + fryingText.get(i);
                    }
                    prompt3View.setText(textB);
                }else{
                    prompt3View.setVisibility(View.GONE);
                }

                nameView.setTextColor(Color.parseColor("#FF242424"));
            }
            // Reused by both watchers whenever they recompute grams after an edit.
            DecimalFormat df1 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            // Detaches the watchers stored in the tags by an earlier bind of these views before
            // the boxes are filled. Otherwise the programmatic setText below would run the old
            // watcher, rewrite the bean and post 1014.
            if (numSpecialEdit.getTag() instanceof TextWatcher) {

                numSpecialEdit.removeTextChangedListener((TextWatcher) numSpecialEdit.getTag());
            }
            if (numNormalEdit.getTag() instanceof TextWatcher) {
                numNormalEdit.removeTextChangedListener((TextWatcher) numNormalEdit.getTag());
            }

            // Quantities at or below 0.001 count as zero. The regex strips a trailing dot with
            // only zeros after it, so 5.0 shows "5" and 2.5 stays "2.5".
            if (drugItem.getMedicine_num() > 0.001) {
                String num = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");

                numSpecialEdit.setText(num);
                numNormalEdit.setText(num);

            } else {
                //选中的药品数量显示0
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1){
                    // A selected class-13 item with no quantity shows a literal "0" instead of an
                    // empty box.
                    numSpecialEdit.setText("0");
                    numNormalEdit.setText("0");
                }else{
                    numSpecialEdit.setText("");
                    numNormalEdit.setText("");
                }
            }

            //草药配方原重量显示
            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//显示原重量,过滤配方药
                // The label shows the original weight, for example "[原10]". Its visibility is
                // switched by the focus listeners, not here.
                standardTxtView.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
            }

            // Watcher for the special-keyboard box. onTextChanged tidies the text;
            // afterTextChanged writes the value back, but only in custom-keyboard mode.
            TextWatcher textWatcher1 = new TextWatcher() {
                // Guards against re-entry: setText inside onTextChanged fires onTextChanged again,
                // and the flag makes that nested call return at once.
                boolean ignore = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (ignore) {
                        return;
                    }
                    ignore = true;
                    // 控制精度
                    if (s.toString().contains(".")) {
                        int index = s.toString().indexOf(".");
                        // Truncates to two decimals. For "1.234", the dot index is 1 and 5 - 1 - 1
                        // = 3 > 2, so the text becomes "1.23" with the cursor at the end and a
                        // toast is shown.
                        if (s.length() - 1 - index > 2) {
                            String newS = s.subSequence(0,
                                    index + 3).toString();
                            numSpecialEdit.setText(newS);
                            numSpecialEdit.setSelection(newS.length());
                            CommonUtils.showMessage(editDrugActivity,"最多只能输入两位小数");
                        }
                    } else {
                        // Strips leading zeros from integers of two or more characters: "05"
                        // becomes "5", and "00" becomes "" because the regex removes every leading
                        // zero. A single "0" is kept.
                        if ( s!= null && s.length() > 1 ) {
                            // 如果第一个字符是0，并且长度大于1
                            if (s.charAt(0) == '0') {
                                // 移除开头的0
                                String newText = s.toString().replaceFirst("^0+", "");
                                numSpecialEdit.setText(newText);
                                numSpecialEdit.setSelection(newText.length()); // 将光标设置到末尾
                            }
                        }
                    }
                    ignore = false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //判断小数点只能输入2位
                    if (s.toString().contains(".")) {
                        int index = s.toString().indexOf(".");
                        if(s.toString().length()-1-index > 2){
                            return;
                        }
                    }
                    //选中的药品不允许输入
                    if(drug_classify_id == 13 && drugItem.getIs_select() == 1){
                        return;
                    }
                    //+-引起的数据刷新,不进行数据改变
                    if(add_minus){
                        return;
                    }

                    // Only the watcher of the visible box may write. When this branch mirrors into
                    // numNormalEdit, textWatcher2 runs but stops at its keyboardType == 1 check,
                    // which prevents a ping-pong between the boxes.
                    if(keyboardType == 0){
                        // Clearing the box resets both quantities to 0, empties the other box,
                        // sets the hint to "将换算为0" plus the unit, zeroes the grams and amount, and
                        // still posts 1014 so the totals drop.
                        if(TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {

                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);

                            //同步另一个输入框
                            String num = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            if (drugItem.getMedicine_num() > 0.001) {

                                numNormalEdit.setText(num);

                            }else{
                                numNormalEdit.setText("");
                            }
                            customTxtView.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());

                            if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())) {
                                //计算显示换算重量
                                float weight = Float.parseFloat(df1.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                                changeNumView.setText(weight + "克");
                            }

                            //药材金额计算
                            float moneyFloat = (new BigDecimal(String.valueOf(drugItem.getPrice()))).multiply(new BigDecimal(String.valueOf(drugItem.getMedicine_num()))).setScale(2, RoundingMode.HALF_UP).floatValue();
                            moneyView.setText(moneyFloat + "");

                            //费用重新计算
                            EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                            editDrugNumBean.setPos(pos);
                            editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                            editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                            // The payload carries the bind-time position plus both quantities, so
                            // the receiver can update the matching entry and recompute totals.
                            EventBusUtils.post(new EventMessage(1014, editDrugNumBean));

                            return;
                        }

                        // Text rejected by CommonUtils.isFloat falls to the else branch, which
                        // zeroes both quantities instead of throwing from parseFloat.
                        if(CommonUtils.isFloat(s.toString())){

                            //实际数量
                            float real_num = Float.parseFloat(s.toString());

                            // Conversion rows keep the typed value as the original and derive
                            // medicine_num through operateCalculateNum with geq. A geq of 0.001 or
                            // less means there is no ratio, so the typed value is used as is.
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//显示原重量,过滤配方药

                                //配方颗粒比例
                                float rate = drugItem.getGeq();

                                //原重量赋值
                                drugItem.setOriginal_medicine_num(real_num);
                                //方剂处理
                                if (rate > 0.001f) {

                                    // For example, with geq 0.25, typing 5 stores original 5 and
                                    // medicine_num 1.3.
                                    float calculate_num = operateCalculateNum(real_num, rate);
                                    drugItem.setMedicine_num(calculate_num);

                                } else {

                                    drugItem.setMedicine_num(real_num);
                                }

                            } else {

                                //原重量赋值
                                drugItem.setOriginal_medicine_num(real_num);
                                //方剂处理
                                drugItem.setMedicine_num(real_num);
                            }
                        } else {//输入错误,置0

                            //原重量赋值
                            drugItem.setOriginal_medicine_num(0);
                            //方剂处理
                            drugItem.setMedicine_num(0);
                        }

                        // The other box shows the derived medicine_num, not the typed text. With
                        // keyboardType 0, textWatcher2 ignores that mirrored setText.
                        if (drugItem.getMedicine_num() > 0.001) {

                            String num = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            numNormalEdit.setText(num);

                        }else{
                            numNormalEdit.setText("");
                        }

                        // The hint under the box previews the converted amount only for conversion
                        // rows, for example "将换算为1.3" followed by the unit.
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//显示原重量,过滤配方药
                            //将换算为
                            customTxtView.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        }

                        // Grams follow medicine_num, so on conversion rows they reflect the
                        // converted amount, not the typed original.
                        if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())) {
                            //计算显示换算重量
                            float weight = Float.parseFloat(df1.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            changeNumView.setText(weight + "克");
                        }

                        //药材金额计算
                        float moneyFloat = (new BigDecimal(String.valueOf(drugItem.getPrice()))).multiply(new BigDecimal(String.valueOf(drugItem.getMedicine_num()))).setScale(2, RoundingMode.HALF_UP).floatValue();
                        moneyView.setText(moneyFloat + "");

                        //费用重新计算
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage(1014, editDrugNumBean));
                    }
                }
            };

            // Mirror of textWatcher1 for the system-keyboard box. It writes back only when
            // keyboardType is 1, and its mirroring targets numSpecialEdit.
            TextWatcher textWatcher2 = new TextWatcher() {
                // Re-entry guard for setText calls made inside onTextChanged, as in the first
                // watcher.
                boolean ignore = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (ignore) {
                        return;
                    }
                    ignore = true;
                    // 控制精度
                    if (s.toString().contains(".")) {
                        int index = s.toString().indexOf(".");
                        // Same two-decimal truncation, applied to this box: "0.456" becomes
                        // "0.45".
                        if (s.length() - 1 - index > 2) {
                            String newS = s.subSequence(0,
                                    index + 3).toString();
                            numNormalEdit.setText(newS);
                            numNormalEdit.setSelection(newS.length());
                            CommonUtils.showMessage(editDrugActivity,"最多只能输入两位小数");
                        }
                    } else {
                        // Same leading-zero strip: "007" becomes "7".
                        if ( s!= null && s.length() > 1 ) {
                            // 如果第一个字符是0，并且长度大于1
                            if (s.charAt(0) == '0') {
                                // 移除开头的0
                                String newText = s.toString().replaceFirst("^0+", "");
                                numNormalEdit.setText(newText);
                                numNormalEdit.setSelection(newText.length()); // 将光标设置到末尾
                            }
                        }
                    }
                    ignore = false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //判断小数点只能输入2位
                    if (s.toString().contains(".")) {
                        int index = s.toString().indexOf(".");
                        if(s.toString().length()-1-index > 2){
                            return;
                        }
                    }
                    //选中的药品不允许输入
                    if(drug_classify_id == 13 && drugItem.getIs_select() == 1){
                        return;
                    }
                    //+-引起的数据刷新,不进行数据改变
                    if(add_minus){
                        return;
                    }

                    // Gated on normal mode, so text mirrored here by textWatcher1 in
                    // custom-keyboard mode is not written back a second time.
                    if(keyboardType == 1){
                        // The empty-box path mirrors the one in textWatcher1, including posting
                        // 1014 with zero quantities.
                        if(TextUtils.isEmpty(s.toString())  || s.toString().length() <= 0) {

                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);

                            //同步另一个输入框
                            String num = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            if (drugItem.getMedicine_num() > 0.001) {

                                numSpecialEdit.setText(num);
                            }else{
                                numSpecialEdit.setText("");
                            }
                            customTxtView.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());

                            if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())) {
                                //计算显示换算重量
                                float weight = Float.parseFloat(df1.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                                changeNumView.setText(weight + "克");
                            }
                            //药材金额计算
                            float moneyFloat = (new BigDecimal(String.valueOf(drugItem.getPrice()))).multiply(new BigDecimal(String.valueOf(drugItem.getMedicine_num()))).setScale(2, RoundingMode.HALF_UP).floatValue();
                            moneyView.setText(moneyFloat + "");

                            //费用重新计算
                            EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                            editDrugNumBean.setPos(pos);
                            editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                            editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                            EventBusUtils.post(new EventMessage(1014, editDrugNumBean));

                            return;
                        }

                        // The same parse, conversion and zero-on-invalid rules as textWatcher1
                        // apply here.
                        if(CommonUtils.isFloat(s.toString())){

                            //实际数量
                            float real_num = Float.parseFloat(s.toString());

                            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//显示原重量,过滤配方药

                                //配方颗粒比例
                                float rate = drugItem.getGeq();

                                //原重量赋值
                                drugItem.setOriginal_medicine_num(real_num);
                                //方剂处理
                                if (rate > 0.001f) {

                                    // operateCalculateNum rounds the converted amount up, so
                                    // typing 17 with geq 0.5 stores 9.0.
                                    float calculate_num = operateCalculateNum(real_num, rate);
                                    drugItem.setMedicine_num(calculate_num);

                                } else {

                                    drugItem.setMedicine_num(real_num);
                                }

                            } else {

                                //原重量赋值
                                drugItem.setOriginal_medicine_num(real_num);
                                //方剂处理
                                drugItem.setMedicine_num(real_num);
                            }
                        } else {//输入错误,置0

                            //原重量赋值
                            drugItem.setOriginal_medicine_num(0);
                            //方剂处理
                            drugItem.setMedicine_num(0);
                        }

                        // The derived value is pushed into the special box. textWatcher1 ignores
                        // it because keyboardType is 1.
                        if (drugItem.getMedicine_num() > 0.001) {

                            String num = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            numSpecialEdit.setText(num);

                        }else{
                            numSpecialEdit.setText("");
                        }

                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//显示原重量,过滤配方药
                            //将换算为
                            customTxtView.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        }

                        if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())) {

                            //计算显示换算重量
                            float weight = Float.parseFloat(df1.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            changeNumView.setText(weight + "克");
                        }

                        //药材金额计算
                        float moneyFloat = (new BigDecimal(String.valueOf(drugItem.getPrice()))).multiply(new BigDecimal(String.valueOf(drugItem.getMedicine_num()))).setScale(2, RoundingMode.HALF_UP).floatValue();
                        moneyView.setText(moneyFloat + "");

                        //费用重新计算
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage(1014, editDrugNumBean));
                    }
                }
            };

            // The watchers are attached only after the boxes are filled, so the initial bind does
            // not write the bean or post 1014.
            numSpecialEdit.addTextChangedListener(textWatcher1);
            numNormalEdit.addTextChangedListener(textWatcher2);

            // Keeping each watcher in its box's tag lets the next bind and the focus listeners
            // detach exactly this instance.
            numSpecialEdit.setTag(textWatcher1);
            numNormalEdit.setTag(textWatcher2);

            // Handled only in custom-keyboard mode. On conversion rows, focus swaps the box from
            // the converted amount to the original typed weight so the user edits the original.
            numSpecialEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(keyboardType == 0){
                        if(hasFocus){
                            //隐藏切换键盘布局
                            editDrugActivity.setChangeKeyboardLayoutGone();
                            // Event 1024 carries 1 on focus and 0 on blur.
                            EventBusUtils.post(new EventMessage(1024, 1));

                            if(standardType == 1 && drugItem.getIs_ingredient() == 0){
                                //草药配方转换
                                standardTxtView.setVisibility(View.GONE);
                                customTxtView.setVisibility(View.VISIBLE);

                                customTxtView.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                                // The watcher stays attached here, so this setText runs
                                // textWatcher1, which re-derives medicine_num from the original
                                // (for example 10 with geq 0.5 gives 5 again) and posts 1014 with
                                // the same values.
                                numSpecialEdit.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));

                                //全选
                                numSpecialEdit.setSelection(0, numSpecialEdit.getText().length());
                            }
                        }else{
                            // On blur, conversion rows show the original in the label and the
                            // converted amount in both boxes.
                            EventBusUtils.post(new EventMessage(1024, 0));

                            if(standardType == 1 && drugItem.getIs_ingredient() == 0){
                                //草药配方转换
                                standardTxtView.setVisibility(View.VISIBLE);
                                customTxtView.setVisibility(View.GONE);

                                // The label and boxes are rewritten only when an original weight
                                // exists. Otherwise the boxes keep whatever text they have.
                                if(drugItem.getOriginal_medicine_num() > 0.001f){
                                    standardTxtView.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");

                                    // The watchers are detached while the converted value is
                                    // written back. If they stayed attached, 5 would be read as a
                                    // new original and converted again, for example to 2.5 with
                                    // geq 0.5.
                                    if (numSpecialEdit.getTag() instanceof TextWatcher) {
                                        numSpecialEdit.removeTextChangedListener((TextWatcher) numSpecialEdit.getTag());
                                    }
                                    numSpecialEdit.setText(operateNumPoint(drugItem.getMedicine_num()));

                                    // Reattaches the same instance still held in the tag, so later
                                    // binds can keep removing it.
                                    numSpecialEdit.addTextChangedListener(textWatcher1);

                                    if (numNormalEdit.getTag() instanceof TextWatcher) {
                                        numNormalEdit.removeTextChangedListener((TextWatcher) numNormalEdit.getTag());
                                    }
                                    numNormalEdit.setText(operateNumPoint(drugItem.getMedicine_num()));
                                    numNormalEdit.addTextChangedListener(textWatcher2);

                                }
                            }
                        }
                    }
                }
            });

            // The system-keyboard counterpart, handled only when keyboardType is 1. The focus and
            // blur swaps work as for the special box.
            numNormalEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(keyboardType == 1){
                        if(hasFocus){
                            //隐藏切换键盘布局
                            editDrugActivity.setChangeKeyboardLayoutGone();
                            EventBusUtils.post(new EventMessage(1024, 1));

                            if(standardType == 1 && drugItem.getIs_ingredient() == 0){
                                //草药配方转换
                                standardTxtView.setVisibility(View.GONE);
                                customTxtView.setVisibility(View.VISIBLE);

                                customTxtView.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());

                                // Runs through textWatcher2 while it is attached, re-deriving
                                // medicine_num from the original and posting 1014.
                                numNormalEdit.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));

                                //全选
                                numNormalEdit.setSelection(0, numNormalEdit.getText().length());
                            }
                        }else{
                            EventBusUtils.post(new EventMessage(1024, 0));

                            if(standardType == 1 && drugItem.getIs_ingredient() == 0){
                                //草药配方转换
                                standardTxtView.setVisibility(View.VISIBLE);
                                customTxtView.setVisibility(View.GONE);

                                // As on the special box, an original weight of 0.001 or less
                                // leaves both boxes as they are.
                                if(drugItem.getOriginal_medicine_num() > 0.001f){
                                    standardTxtView.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");

                                    // Both boxes are refilled with their watchers detached, so the
                                    // converted amount is not converted again.
                                    if (numSpecialEdit.getTag() instanceof TextWatcher) {
                                        numSpecialEdit.removeTextChangedListener((TextWatcher) numSpecialEdit.getTag());
                                    }
                                    numSpecialEdit.setText(operateNumPoint(drugItem.getMedicine_num()));

                                    numSpecialEdit.addTextChangedListener(textWatcher1);

                                    if (numNormalEdit.getTag() instanceof TextWatcher) {
                                        numNormalEdit.removeTextChangedListener((TextWatcher) numNormalEdit.getTag());
                                    }
                                    numNormalEdit.setText(operateNumPoint(drugItem.getMedicine_num()));
                                    numNormalEdit.addTextChangedListener(textWatcher2);
                                }
                            }
                        }
                    }
                }
            });

            //药材金额计算
            float moneyFloat = (new BigDecimal(String.valueOf(drugItem.getPrice()))).multiply(new BigDecimal(String.valueOf(drugItem.getMedicine_num()))).setScale(2, RoundingMode.HALF_UP).floatValue();
            // The initial amount is computed like the watcher amounts: price × medicine_num,
            // rounded HALF_UP to two places.
            moneyView.setText(moneyFloat + "");

            //特殊键盘
            kingKeyboard.register(numSpecialEdit, 770);

            //当前元素获取焦点
            if(drugItem.getRequestFocus() == 1){
                // One-shot flag on the bean. It is cleared before focusing so later rebinds do not
                // take focus again.
                drugItem.setRequestFocus(0);
                //数量的键盘输入
                if(keyboardType == 0){
                    // In custom-keyboard mode, viewFocus is also called so the custom keyboard
                    // appears for the quantity box.
                    numSpecialEdit.requestFocus();
                    kingKeyboard.viewFocus(numSpecialEdit);
                }else{
                    numNormalEdit.requestFocus();
                }
            }
        }
    }

    /**
     * Converts a typed original weight by the ratio and always rounds up. Above 15 the result is a
     * whole number: 17 × 0.5 = 8.5 gives 9.0. At 15 or below it keeps one decimal: 5 × 0.25 = 1.25
     * gives 12.5, ceil 13, then 1.3.
     */
    private float operateCalculateNum(float real_num, float rate) {
        if (real_num > 15) {
            int new_num = (int) Math.ceil((real_num * rate));
            // new_num is already an int, so multiplying by 10, rounding and dividing by 10 returns
            // it unchanged as a float.
            return Math.round(new_num * 10) / 10.0f;
        } else {
            double new_num = Math.ceil((real_num * rate * 10)) / 10;
            return (float) new_num;
        }
    }

    //去掉.0
    private String operateNumPoint(float nums){

        // Returns an empty string for 0.001 or less, otherwise the float text without a trailing
        // ".0": 12.0 gives "12", 0.5 stays "0.5".
        String num = "";
        if (nums > 0.001f) {

            num = (nums + "").replaceAll("\\.0*$", "");
        }
        return num;
    }

    //去掉.0
    private String operateAutoChangeNumPoint(float nums){

        // Same formatting as operateNumPoint, but zero and tiny values become "0", so the hint
        // reads "将换算为0" plus the unit instead of missing its number.
        String num = "";
        if (nums > 0.001f) {

            num = (nums + "").replaceAll("\\.0*$", "");
        }
        if(TextUtils.isEmpty(num)){
            num = "0";
        }
        return num;
    }

    /**
     * Reports whether the next search-row bind will still post its one-shot focus event.
     */
    public boolean isSearchRequestFocus() {
        return searchRequestFocus;
    }

    /**
     * Setting true makes the next bind of the search row post event 1066 once and clear the flag.
     */
    public void setSearchRequestFocus(boolean searchRequestFocus) {
        this.searchRequestFocus = searchRequestFocus;
    }

    // 添加InputFilter到EditText，避免重复添加
    private void addFilterSafe(EditText editText, InputFilter filterToAdd) {
        // Filters are compared by identity, not equals. An equal but different instance is treated
        // as absent.
        InputFilter[] currentFilters = editText.getFilters();
        boolean alreadyExists = false;
        for (InputFilter filter : currentFilters) {
            if (filter == filterToAdd) {
                alreadyExists = true;
                break;
            }
        }

        if (!alreadyExists) {
            // The current filters are copied into a one-longer array with the new filter last,
            // then set back, so existing filters keep their order.
            InputFilter[] newFilters = Arrays.copyOf(currentFilters, currentFilters.length + 1);
            newFilters[currentFilters.length] = filterToAdd;
            editText.setFilters(newFilters);
        }
    }

    // 从EditText中移除InputFilter，未找到时不修改
    private void removeFilter(EditText editText, InputFilter filterToRemove) {
        // Builds a list without every occurrence of the given instance, compared by identity.
        InputFilter[] currentFilters = editText.getFilters();
        List<InputFilter> newList = new ArrayList<>();
        boolean found = false;
        for (InputFilter filter : currentFilters) {
            if (filter != filterToRemove) {
                newList.add(filter);
            } else {
                found = true;
            }
        }
        // setFilters is called only when something was removed, so a box without the filter is
        // left untouched.
        if (found) {
            editText.setFilters(newList.toArray(new InputFilter[0]));
        }
    }
}
