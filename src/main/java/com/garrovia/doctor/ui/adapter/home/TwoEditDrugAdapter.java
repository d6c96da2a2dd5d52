/*
 * Binds each PrescriptionDetailDrugJson of a prescription to a row showing the drug name, unit,
 * stock and frying-method hints, a gram conversion, a price, and two quantity EditTexts, of which
 * keyboardType makes exactly one visible. Typing into the visible field parses the value and
 * writes it back into the list item. In standard mode (standardType 1 on a non-ingredient drug),
 * the typed value is kept as the original and also rounded through the drug's geq. The row then
 * mirrors the stored quantity into the hidden field, refreshes its derived texts and posts
 * EventMessage 1014 with the position and both numbers. Focus changes post EventMessage 1024 (1 on
 * focus, 0 on blur), and in standard mode they switch the field between the original and converted
 * quantity. Row clicks arrive through RecyclerViewUtil, record clickTemp and rebind the list.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.king.keyboard.KingKeyboard;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/*
 * 编辑方剂分开的两个输入框
 */
public class TwoEditDrugAdapter extends RecyclerView.Adapter<TwoEditDrugAdapter.ViewHodler> {
    /**
     * List this adapter serves; the constructor hands it to RecyclerViewUtil so row clicks are
     * caught on it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Items are edited in place: the watchers write medicine_num and original_medicine_num
     * straight into these objects, so whoever holds the same list sees the new quantities.
     */
    private List<PrescriptionDetailDrugJson> list;
    private Context mContext ;
    public OnItemClickListener mOnItemClickListener;//recyclerview点击监听事件
    /**
     * Index of the last clicked row, -1 when none; set by row clicks and setSeclection, read back
     * only through getSecletion.
     */
    private int clickTemp = -1;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * standardType 1 turns on the original/converted quantity mode for drugs whose is_ingredient
     * is 0; drug_classify_id values 1, 10 and 13 change what a row shows; is_show_convert_g
     * enables the gram line.
     */
    private int standardType,drug_classify_id,is_show_convert_g;
    private KingKeyboard kingKeyboard;
    /**
     * While true, both watchers stop before parsing, so text changes at that time alter no data
     * and post no event.
     */
    private boolean add_minus;
    /**
     * 0 shows and drives a_num_special; any other value shows a_num_normal, whose watcher and
     * focus listener act only when this is exactly 1.
     */
    private int keyboardType;
    private ViewHodler mHolder;
    private boolean isShowKeyboard;
    /**
     * Stores flags shared by every row and wires row clicks immediately, so mRecyclerView must be
     * the list this adapter is attached to.
     */
    public TwoEditDrugAdapter(RecyclerView mRecyclerView, List<PrescriptionDetailDrugJson> list, Context mContext,
                              KingKeyboard kingKeyboard, int standardType, int drug_classify_id, int is_show_convert_g) {
        this.mRecyclerView = mRecyclerView;
        this.list = list ;
        this.mContext = mContext ;
        this.kingKeyboard = kingKeyboard;
        this.standardType = standardType;
        this.drug_classify_id = drug_classify_id;
        this.is_show_convert_g = is_show_convert_g;

        recyclerViewClickListenter(list,mContext);
    }

    /**
     * Only records the index; unlike a row click it does not call notifyDataSetChanged.
     */
    public void setSeclection(int position){
        clickTemp = position;
    }

    public int getSecletion(){
        return clickTemp ;
    }

    private void recyclerViewClickListenter(final List<PrescriptionDetailDrugJson> list , Context mContext){
        recyclerViewUtil = new RecyclerViewUtil(mContext,mRecyclerView);
        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            private FrameLayout llroot;
            @Override
            public void onItemClick(int position, View view) {
                if (mOnItemClickListener != null){
                    PrescriptionDetailDrugJson mm = list.get(position);
                    mOnItemClickListener.onItemClick(view, mm, position);
                    clickTemp = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 清除mContext上下文
     */
    public void clear(){
        // onCreateViewHolder inflates from mContext, so call this only when no more rows will be
        // created.
        mContext = null ;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored mContext rather than parent's context, which is why clear()
        // must not have run yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.liner_edit_drug_adapter, parent, false);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, final int position) {
        // Holders are never recycled to other positions, so the watchers and focus listeners
        // created below, which capture holder, drugItem and position, stay matched to one item.
        holder.setIsRecyclable(false);
        final PrescriptionDetailDrugJson drugItem = list.get(position);

        holder.a_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // In standard mode both hint views keep their current visibility here; the focus listeners
        // switch between a_standard and a_custom.
        if (standardType == 1 && drugItem.getIs_ingredient() == 0){

        }else {
            holder.a_standard.setVisibility(View.GONE);
            holder.a_custom.setVisibility(View.GONE);
        }

        // The a_new marker appears only for drug_classify_id 1 or 10 on a non-ingredient drug.
        if ((drug_classify_id == 1 || drug_classify_id == 10) && drugItem.getIs_ingredient() == 0){
            holder.a_new.setVisibility(View.VISIBLE);
        }else {
            holder.a_new.setVisibility(View.GONE);
        }

        holder.a_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        holder.a_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.a_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A row with drug_classify_id 13 and is_select 1 is locked: no add/minus buttons, no focus
        // on the inputs below, a zero quantity shown as "0", and both watchers return early.
        if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
            holder.a_add.setVisibility(View.GONE);
            holder.a_minus.setVisibility(View.GONE);
        }

        holder.a_prompt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.a_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Exactly one quantity field is visible; the hidden one still receives mirrored text so
        // the two always agree.
        if (keyboardType == 0){
            holder.a_num_special.setVisibility(View.VISIBLE);
            holder.a_num_normal.setVisibility(View.GONE);
        }else {
            holder.a_num_normal.setVisibility(View.VISIBLE);
            holder.a_num_special.setVisibility(View.GONE);
        }


        //设置不允许编辑数量
        if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
            holder.a_num_special.setFocusable(false);
            holder.a_num_normal.setFocusable(false);
        }else {
            holder.a_num_special.setFocusable(true);
            holder.a_num_normal.setFocusable(true);
        }

        // Example: drugs_name "A" with spec "10g" and alias "B" gives "A[10g](B)"; empty parts are
        // skipped.
        String name = drugItem.getDrugs_name();
        if (!TextUtils.isEmpty(drugItem.getSpec())){
            name += "[" + drugItem.getSpec() + "]";
        }

        if (!TextUtils.isEmpty(drugItem.getAlias_name())){
            name += "(" + drugItem.getAlias_name() + ")";
        }

        holder.a_name.setText(name);
        holder.a_unit.setText(drugItem.getUnit());

        //换算的克数,小数点只保留2位
        if (is_show_convert_g != 0 && !"克".equals(drugItem.getUnit())){
            holder.a_num_change.setVisibility(View.VISIBLE);
            // Locale.US fixes '.' as the decimal separator so Float.parseFloat can read the
            // formatted string whatever the device locale is.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            float remainder = Float.parseFloat(df.format(drugItem.getG_rate() * drugItem.getMedicine_num()));
            holder.a_num_change.setText(remainder + "克");
        }else {
            holder.a_num_change.setVisibility(View.GONE);
        }

        // All three prompts start hidden, then at most one is shown: out of stock picks prompt1
        // when replacement drugs exist and prompt2 otherwise, while in stock shows prompt3 for any
        // frying methods.
        holder.a_prompt1.setVisibility(View.GONE);
        holder.a_prompt2.setVisibility(View.GONE);
        holder.a_prompt3.setVisibility(View.GONE);
        if (drugItem.getIs_lack_stock() == 1){
            holder.a_lack.setVisibility(View.VISIBLE);
            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = drugItem.getReplace_drugs_list();
            if (replace_drugs_list != null && replace_drugs_list.size() > 0){
                holder.a_prompt1.setVisibility(View.VISIBLE);
                holder.a_prompt2.setVisibility(View.GONE);
            }else {
                holder.a_prompt1.setVisibility(View.GONE);
                holder.a_prompt2.setVisibility(View.VISIBLE);
            }
            // Out-of-stock names are drawn in a translucent grey, in-stock names in the dark
            // colour below.
            holder.a_name.setTextColor(Color.parseColor("#99333333"));
        }else {
            holder.a_lack.setVisibility(View.GONE);
            List<String> fryingMethod = drugItem.getFryingMethod();
            if (fryingMethod != null && fryingMethod.size() > 0){
                holder.a_prompt3.setVisibility(View.VISIBLE);
                // Frying methods are joined with "|", e.g. ["a", "b"] becomes "a|b".
                String fryStr = fryingMethod.get(0);
                for (int i=1; i<fryingMethod.size();i++){
                    fryStr += "|" + fryingMethod.get(i);
                }
                holder.a_prompt3.setText(fryStr);
            }else {
                holder.a_prompt3.setVisibility(View.GONE);
            }
            holder.a_name.setTextColor(Color.parseColor("#FF242424"));
        }

        // Shared by both watchers and the initial money line below; they format to two decimals
        // and parse back to trim trailing zeros.
        final DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // The tag holds the watcher from an earlier bind of this holder; removing it before the
        // setText calls below keeps those calls from re-parsing input and posting events, and
        // leaves a single watcher per field.
        if (holder.a_num_special.getTag() instanceof TextWatcher) {
            holder.a_num_special.removeTextChangedListener((TextWatcher) holder.a_num_special.getTag());
        }
        if (holder.a_num_normal.getTag() instanceof TextWatcher) {
            holder.a_num_normal.removeTextChangedListener((TextWatcher) holder.a_num_normal.getTag());
        }
        // Quantities at or below 0.001 count as empty; otherwise a trailing ".0" is stripped, e.g.
        // 3.0 shows "3" while 2.5 stays "2.5".
        if (drugItem.getMedicine_num() > 0.001) {
            String numString = "" + drugItem.getMedicine_num();
            String num = numString.replaceAll("\\.0*$", "");
            holder.a_num_special.setText(num);
            holder.a_num_normal.setText(num);
        }else {
            // Only a locked row shows an explicit "0"; other rows leave the field empty so the
            // hint or user input fills it.
            if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
                holder.a_num_special.setText("0");
                holder.a_num_normal.setText("0");
            }else {
                holder.a_num_special.setText("");
                holder.a_num_normal.setText("");
            }
        }

        //原始数据
        if (standardType == 1 && drugItem.getIs_ingredient() == 0){
            // The bracketed original value; an original at or below 0.001 gives "[原]".
            holder.a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");//原数据
        }

        // Handles a_num_special (keyboardType 0): onTextChanged cleans the text, and
        // afterTextChanged stores it in drugItem, refreshes the row and posts event 1014.
        final TextWatcher numTextWatcher1= new TextWatcher() {
            boolean ignore =false;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set while this method rewrites the field, so the nested onTextChanged caused by
                // setText returns at once instead of recursing.
                if(ignore) return;//防止递归调用，造成栈内存溢出
                ignore =true;
                // 删除“.”后面超过2位数后的数
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        String newS = s.subSequence(0,
                                index + 3).toString();
                        holder.a_num_special.setText(newS);
                        holder.a_num_special.setSelection(newS.length());
                    }
                }

                // 去掉开头的0
                if (s != null && s.length() > 0 ){
                    if (s.charAt(0) == '0'){
                        String newS = s.toString().replaceFirst("^0+","");
                        holder.a_num_special.setText(newS);
                        holder.a_num_special.setSelection(newS.length());
                    }
                }
                ignore = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 小数点后超过2位时不处理
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
                    return;
                }
                if (add_minus){
                    return;
                }
                // Only the watcher of the visible field acts, so text mirrored into this field by
                // the other watcher changes nothing here.
                if(keyboardType != 0){
                    return;
                }

                // Non-empty text is parsed; an emptied field goes to the else branch, which zeroes
                // both numbers.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0 && keyboardType == 0){
                    // Text that CommonUtils.isFloat rejects stores 0 as both the quantity and the
                    // original.
                    if (CommonUtils.isFloat(s.toString())){
                        float editNum = Float.parseFloat(s.toString());

                        // In standard mode the typed value becomes the original and the stored
                        // quantity is its geq conversion; a geq of 0.001 or less leaves the
                        // quantity equal to the typed value.
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {
                            float geq = drugItem.getGeq();
                            drugItem.setOriginal_medicine_num(editNum);

                            //如果GEQ是大于0.001
                            if (geq > 0.001F){
                                float calculateNum = operateCalculateNum(editNum, geq);
                                drugItem.setMedicine_num(calculateNum);
                            }else {
                                drugItem.setMedicine_num(editNum);
                            }
                        }else {
                            drugItem.setOriginal_medicine_num(editNum);
                            drugItem.setMedicine_num(editNum);
                        }
                    }else {
                        drugItem.setOriginal_medicine_num(0);
                        drugItem.setMedicine_num(0);
                    }

                    // Mirrors the stored quantity into the hidden field; that field's watcher
                    // returns early because keyboardType is 0.
                    if (drugItem.getMedicine_num() > 0.001) {
                        String numString = "" + drugItem.getMedicine_num();
                        String num = numString.replaceAll("\\.0*$", "");
                        holder.a_num_normal.setText(num);
                    }else {
                        holder.a_num_normal.setText("");
                    }

                    // Shows the converted amount with its unit, e.g. "将换算为12.5" followed by the
                    // unit; a zero quantity shows "0".
                    if (standardType == 1 && drugItem.getIs_ingredient() == 0){
                        holder.a_custom.setText("将换算为"+ operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                    }

                    //计算换算的克数,result=G数*数量
                    if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())){//表示开启
                        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                        float f1 = Float.parseFloat(df.format(drugItem.getG_rate() * drugItem.getMedicine_num()));
                        holder.a_num_change.setText(f1 + "克");
                    }

                    // Example: price 2.5 times quantity 3 is 7.5, formatted "7.50" and shown as
                    // "7.5".
                    float num_price = drugItem.getPrice() * drugItem.getMedicine_num();
                    float drugMoney = Float.parseFloat(df.format(num_price));
                    holder.a_money.setText("" + drugMoney);

                    // Posted on every accepted edit, including the emptied case below, so
                    // listeners can sync the quantity at this position.
                    EditDrugNumBean numBean = new EditDrugNumBean();
                    numBean.setPos(position);
                    numBean.setMedicine_num(drugItem.getMedicine_num());//新的数据
                    numBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());//原始数据
                    EventBusUtils.post(new EventMessage<>(1014, numBean));
                } else {
                    // An emptied field still runs the full refresh: the hidden field is cleared,
                    // money shows "0.0" and event 1014 reports zeros.
                    drugItem.setMedicine_num(0);
                    drugItem.setOriginal_medicine_num(0);

                    if (drugItem.getMedicine_num() > 0.001) {
                        String numString = "" + drugItem.getMedicine_num();
                        String num = numString.replaceAll("\\.0*$", "");
                        holder.a_num_normal.setText(num);
                    }else {
                        holder.a_num_normal.setText("");
                    }
                    // Set even outside standard mode, where a_custom was made GONE during bind.
                    holder.a_custom.setText("将换算为"+ operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                    //计算换算的克数,result=G数*数量
                    if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())){//表示开启
                        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                        float f1 = Float.parseFloat(df.format(drugItem.getG_rate() * drugItem.getMedicine_num()));
                        holder.a_num_change.setText(f1 + "克");
                    }

                    float num_price = drugItem.getPrice() * drugItem.getMedicine_num();
                    float drugMoney = Float.parseFloat(df.format(num_price));
                    holder.a_money.setText("" + drugMoney);

                    EditDrugNumBean numBean = new EditDrugNumBean();
                    numBean.setPos(position);
                    numBean.setMedicine_num(drugItem.getMedicine_num());
                    numBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                    EventBusUtils.post(new EventMessage<>(1014, numBean));
                }
            }
        };

        // Same rules as numTextWatcher1, but for a_num_normal: it acts only when keyboardType is 1
        // and mirrors into a_num_special.
        final TextWatcher numTextWatcher2 = new TextWatcher() {
            boolean ignore = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Guards against the nested call from the setText below, as in the first watcher.
                if (ignore) return;//防止递归调用，造成栈内存溢出
                ignore = true;
                // 删除“.”后面超过2位数后的数
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        String newS = s.subSequence(0,
                                index + 3).toString();
                        holder.a_num_normal.setText(newS);
                        holder.a_num_normal.setSelection(newS.length());
                    }
                }

                // 去掉开头的0
                if (s != null && s.length() > 0) {
                    if (s.charAt(0) == '0') {
                        String newS = s.toString().replaceFirst("^0+", "");
                        holder.a_num_normal.setText(newS);
                        holder.a_num_normal.setSelection(newS.length());
                    }
                }
                ignore = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 小数点后超过2位时不处理
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
                    return;
                }
                if (add_minus){
                    return;
                }
                // Returns unless keyboardType is exactly 1, so the mirrored text from
                // numTextWatcher1 is ignored.
                if(keyboardType != 1){
                    return;
                }

                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0 && keyboardType == 1) {
                    if (CommonUtils.isFloat(s.toString())){
                        float editNum = Float.parseFloat(s.toString());

                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {
                            float geq = drugItem.getGeq();
                            drugItem.setOriginal_medicine_num(editNum);

                            //如果GEQ是大于0.001
                            if (geq > 0.001F){
                                float calculateNum = operateCalculateNum(editNum, geq);
                                drugItem.setMedicine_num(calculateNum);
                            }else {
                                drugItem.setMedicine_num(editNum);
                            }
                        }else {
                            drugItem.setOriginal_medicine_num(editNum);
                            drugItem.setMedicine_num(editNum);
                        }
                    }else {
                        drugItem.setOriginal_medicine_num(0);
                        drugItem.setMedicine_num(0);
                    }

                    // Mirrors the stored quantity into a_num_special, whose watcher returns
                    // because keyboardType is not 0.
                    if (drugItem.getMedicine_num() > 0.001) {
                        String numString = "" + drugItem.getMedicine_num();
                        String num = numString.replaceAll("\\.0*$", "");
                        holder.a_num_special.setText(num);
                    }else {
                        holder.a_num_special.setText("");
                    }
                    if (standardType == 1 && drugItem.getIs_ingredient() == 0){
                        holder.a_custom.setText("将换算为"+ operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                    }

                    //计算换算的克数,result=G数*数量
                    if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())){//表示开启
                        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                        float f1 = Float.parseFloat(df.format(drugItem.getG_rate() * drugItem.getMedicine_num()));
                        holder.a_num_change.setText(f1 + "克");
                    }

                    float num_price = drugItem.getPrice() * drugItem.getMedicine_num();
                    float drugMoney = Float.parseFloat(df.format(num_price));
                    holder.a_money.setText("" + drugMoney);

                    EditDrugNumBean numBean = new EditDrugNumBean();
                    numBean.setPos(position);
                    numBean.setMedicine_num(drugItem.getMedicine_num());//新的数据
                    numBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());//原始数据
                    EventBusUtils.post(new EventMessage<>(1014, numBean));
                }else{
                    // Emptied input zeroes both numbers and still posts event 1014, as in the
                    // first watcher.
                    drugItem.setMedicine_num(0);
                    drugItem.setOriginal_medicine_num(0);
                    if (drugItem.getMedicine_num() > 0.001) {
                        String numString = "" + drugItem.getMedicine_num();
                        String num = numString.replaceAll("\\.0*$", "");
                        holder.a_num_special.setText(num);
                    }else {
                        holder.a_num_special.setText("");
                    }
                    holder.a_custom.setText("将换算为"+ operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                    //计算换算的克数,result=G数*数量
                    if (is_show_convert_g == 1 && !"克".equals(drugItem.getUnit())){//表示开启
                        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                        float f1 = Float.parseFloat(df.format(drugItem.getG_rate() * drugItem.getMedicine_num()));
                        holder.a_num_change.setText(f1 + "克");
                    }

                    float num_price = drugItem.getPrice() * drugItem.getMedicine_num();
                    float drugMoney = Float.parseFloat(df.format(num_price));
                    holder.a_money.setText("" + drugMoney);

                    EditDrugNumBean numBean = new EditDrugNumBean();
                    numBean.setPos(position);
                    numBean.setMedicine_num(drugItem.getMedicine_num());
                    numBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                    EventBusUtils.post(new EventMessage<>(1014, numBean));
                }
            }
        };

        // Watchers are attached only after all text above was set, so binding itself triggers no
        // parsing or events.
        holder.a_num_special.addTextChangedListener(numTextWatcher1);
        holder.a_num_normal.addTextChangedListener(numTextWatcher2);

        // The tags let the next bind and the blur handlers find and detach these exact watchers.
        holder.a_num_special.setTag(numTextWatcher1);
        holder.a_num_normal.setTag(numTextWatcher2);

        // Acts only when keyboardType is 0; event 1024 carries 1 on focus and 0 on blur.
        holder.a_num_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType == 0){
                    if (hasFocus) {
                        //获得焦点
                        EventBusUtils.post(new EventMessage<>(1024,1));
                        // On focus in standard mode the field switches to the original value for
                        // editing. This setText passes through numTextWatcher1, which stores the
                        // same values again, and the text is then selected so typing replaces it.
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0){
                            holder.a_standard.setVisibility(View.GONE);
                            holder.a_custom.setVisibility(View.VISIBLE);
                            holder.a_custom.setText("将换算为"+ operateAutoChangeNumPoint(drugItem.getMedicine_num())+ drugItem.getUnit());
                            //处理小数点位数问题
                            holder.a_num_special.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));

                            //全选输入框内容
                            holder.a_num_special.setSelection(0,holder.a_num_special.getText().length());
                        }
                    } else {
                        //失去焦点
                        EventBusUtils.post(new EventMessage<>(1024,0));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0){
                            holder.a_standard.setVisibility(View.VISIBLE);
                            holder.a_custom.setVisibility(View.GONE);

                            // On blur with an original above 0.001, both fields show the converted
                            // quantity with their watchers detached. Otherwise the watcher would
                            // take the converted value as a new original and convert it again.
                            if (drugItem.getOriginal_medicine_num() > 0.001F){
                                //处理小数点位数问题
                                holder.a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");

                                // Detaching by tag and re-adding numTextWatcher1 keeps the tag and
                                // the attached watcher the same object.
                                if (holder.a_num_special.getTag() instanceof TextWatcher) {
                                    holder.a_num_special.removeTextChangedListener((TextWatcher) holder.a_num_special.getTag());
                                }
                                holder.a_num_special.setText(operateNumPoint(drugItem.getMedicine_num()));
                                holder.a_num_special.addTextChangedListener(numTextWatcher1);

                                if (holder.a_num_normal.getTag() instanceof TextWatcher) {
                                    holder.a_num_normal.removeTextChangedListener((TextWatcher) holder.a_num_normal.getTag());
                                }
                                holder.a_num_normal.setText(operateNumPoint(drugItem.getMedicine_num()));
                                holder.a_num_normal.addTextChangedListener(numTextWatcher2);
                            }
                        }
                    }
                }
            }
        });

        // Mirror of the a_num_special listener for a_num_normal, active only when keyboardType is
        // 1.
        holder.a_num_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType == 1){
                    if (hasFocus) {
                        //获得焦点
                        EventBusUtils.post(new EventMessage<>(1024,1));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0){
                            holder.a_standard.setVisibility(View.GONE);
                            holder.a_custom.setVisibility(View.VISIBLE);
                            holder.a_custom.setText("将换算为"+ operateAutoChangeNumPoint(drugItem.getMedicine_num())+ drugItem.getUnit());
                            //处理小数点位数问题
                            holder.a_num_normal.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));

                            //全选输入框内容
                            holder.a_num_normal.setSelection(0,holder.a_num_normal.getText().length());
                        }
                    } else {
                        EventBusUtils.post(new EventMessage<>(1024,0));
                        //失去焦点
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0){
                            holder.a_standard.setVisibility(View.VISIBLE);
                            holder.a_custom.setVisibility(View.GONE);

                            // Same detached display swap as the a_num_special blur, so neither
                            // field feeds the converted value back in as an original.
                            if (drugItem.getOriginal_medicine_num() > 0.001F){
                                //处理小数点位数问题
                                holder.a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");

                                if (holder.a_num_special.getTag() instanceof TextWatcher) {
                                    holder.a_num_special.removeTextChangedListener((TextWatcher) holder.a_num_special.getTag());
                                }
                                holder.a_num_special.setText(operateNumPoint(drugItem.getMedicine_num()));
                                holder.a_num_special.addTextChangedListener(numTextWatcher1);

                                if (holder.a_num_normal.getTag() instanceof TextWatcher) {
                                    holder.a_num_normal.removeTextChangedListener((TextWatcher) holder.a_num_normal.getTag());
                                }
                                holder.a_num_normal.setText(operateNumPoint(drugItem.getMedicine_num()));
                                holder.a_num_normal.addTextChangedListener(numTextWatcher2);
                            }
                        }
                    }
                }
            }
        });

        // Initial money line, e.g. price 1.25 and quantity 2 give 2.5, formatted "2.50" and shown
        // as "2.5".
        float num_price = drugItem.getPrice() * drugItem.getMedicine_num();
        float drugMoney = Float.parseFloat(df.format(num_price));
        holder.a_money.setText("" + drugMoney);

        if (holder.a_num_special != null) {
            // Only a_num_special is registered with kingKeyboard here; the null check covers a
            // layout without that view.
            kingKeyboard.register(holder.a_num_special, 770);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 清除选择录
     */
    public void clearSelection() {
        // 清除之前选择项
        if (mHolder != null) {
            mHolder = null;
        }
    }
    /**
     * Without a listener, row clicks neither record clickTemp nor rebind the list.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds one row's views, looked up once per inflated row; a_num_special and a_num_normal are
     * the two quantity inputs, and a_standard and a_custom show the original and converted hints.
     */
    class ViewHodler extends RecyclerView.ViewHolder {
        TextView a_name,a_unit,a_lack,a_prompt1,a_prompt2,a_prompt3,a_num_change,a_money,a_standard,a_custom,a_new;
        EditText a_num_special,a_num_normal;
        ImageView a_del,a_add,a_minus;

        public ViewHodler(View view) {
            super(view);
            a_name = (TextView) view.findViewById(R.id.adapter_ed_name);
            a_unit = (TextView) view.findViewById(R.id.adapter_ed_unit);
            a_lack = (TextView) view.findViewById(R.id.adapter_ed_lack);
            a_prompt1 = (TextView) view.findViewById(R.id.adapter_ed_prompt1);
            a_prompt2 = (TextView) view.findViewById(R.id.adapter_ed_prompt2);
            a_prompt3 = (TextView) view.findViewById(R.id.adapter_ed_prompt3);
            a_num_change = (TextView) view.findViewById(R.id.adapter_ed_change_num);
            a_num_special = (EditText) view.findViewById(R.id.adapter_ed_num_special);
            a_num_normal = (EditText) view.findViewById(R.id.adapter_ed_num_normal);
            a_money = (TextView) view.findViewById(R.id.adapter_ed_money);
            a_standard = (TextView) view.findViewById(R.id.adapter_ed_standard_txt);
            a_custom = (TextView) view.findViewById(R.id.adapter_ed_custom_txt);
            a_new = (TextView) view.findViewById(R.id.adapter_ed_new);
            a_del = (ImageView) view.findViewById(R.id.adapter_ed_del);
            a_add = (ImageView) view.findViewById(R.id.adapter_ed_add);
            a_minus = (ImageView) view.findViewById(R.id.adapter_ed_minus);
        }
    }

    /**
     * Converts a typed amount by geq. When the typed amount exceeds 15, the product is rounded up
     * to a whole number, e.g. 18 × 0.25 = 4.5 becomes 5.0. Otherwise it is rounded up to one
     * decimal, e.g. 7 × 0.25 = 1.75 becomes 1.8.
     */
    private float operateCalculateNum(float oringinal, float geq){
        float mutiply = oringinal * geq;
        float mutiplyMedicineNum = 0;
        //大于15g向上取正
        if (oringinal > 15){
            mutiply = (int) Math.ceil(mutiply);
            mutiplyMedicineNum = (float)(Math.round(mutiply*10))/10;
        }else {//不大于15g,保留小数点1位，求最接近向上取值
            mutiplyMedicineNum = (float) (Math.ceil(mutiply*10)/10.0);
        }
        return mutiplyMedicineNum;
    }

    /**
     * Float text with a trailing ".0" removed, e.g. 12.0 gives "12" and 12.5 gives "12.5"; values
     * at or below 0.001 give an empty string.
     */
    private String operateNumPoint(float value){
        String num = "";
        if (value > 0.001F){
            String numString = "" + value;
            num = numString.replaceAll("\\.0*$", "");
        }

        return num;
    }

    //去除小数点之后的0,没有数字的时候就为0
    private String operateAutoChangeNumPoint(float value){
        String num = "";
        if (value > 0.001F){
            String numString = "" + value;
            num = numString.replaceAll("\\.0*$", "");
        }

        if (TextUtils.isEmpty(num)){
            num = "0";
        }
        return num;
    }
    /**
     * Receives the clicked row's view, its item and its position; it runs before clickTemp is
     * updated and the list is rebound.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, PrescriptionDetailDrugJson content, int position);
    }
}
