/*
 * Shows a bottom sheet for setting a consultation fee, either by picking from a three-column grid
 * of presets framed by a free entry and a custom entry, or by typing into a field, plus an
 * optional pair of switches that set a hide flag. onCreate reads the cached score-mode flag and
 * rate. initView then wires the views, applies the switch state through operateHide, and calls
 * initAdapter, which builds the grid and preselects the entry matching the incoming fee. Item
 * clicks and typing update the shared isSelect and input_fee, which onClick reads on confirm to
 * convert, round and pass the fee with the hide flag to the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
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
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.home.OtherFeeSetBean;
import com.garrovia.doctor.ui.adapter.home.OtherFeeSetAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OtherFeeSetInputPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;

    private RecyclerView mRecycler;
    private LinearLayout mSelect;
    private TextView mSelectMoney;
    private LinearLayout mCusetom;
    private ImageView mInputClear;
    private EditText mInput;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private TextView mDecLabel;
    private TextView mDecLabel2;
    private LinearLayout mSwitchBg1;
    private ImageView mSwitchIcon1;
    private TextView mSwitchTxt1;
    private LinearLayout mSwitchBg2;
    private ImageView mSwitchIcon2;
    private TextView mSwitchTxt2;
    private Space mSwitchSpace;
    private LinearLayout mSwitchLl;

    /**
     * 1 puts the popup in score mode, where labels read points and amounts are shown multiplied by
     * doctor_score_rate; any other value shows yuan.
     */
    private int doctor_rmb_to_score;
    /**
     * Multiplier from a currency fee to score units; after onCreate it is never below 0.001.
     */
    private float doctor_score_rate;

    /**
     * Holds one bean per entry of nums, in the same order, carrying the selection flag the adapter
     * draws.
     */
    private List<OtherFeeSetBean> numList;
    private List<Integer> nums;
    /**
     * True when the free or a preset entry is chosen, so input_fee holds the fee; false when the
     * custom entry is chosen and the fee must be read from mInput.
     */
    private boolean isSelect;

    /**
     * Kept in currency units even in score mode; conversion happens only when displaying or
     * confirming custom input.
     */
    private float input_fee;
    /**
     * 1 highlights the first switch, anything else the second; passed back unchanged through
     * onConfirmClick.
     */
    private int isHide;
    /**
     * 0 or 3 shows both switches and lets them toggle, 1 or 2 shows only one fixed switch, other
     * values hide the row.
     */
    private int consultation_see_num;
    /**
     * Upper bound for typed fees in currency units; a value of 0.01 or below disables the cap.
     */
    private float consultation_fee_max;
    private List<Integer> consultation_list;
    /**
     * 1 allows decimal input with at most two fraction digits; otherwise only whole numbers are
     * accepted.
     */
    private int consultation_support_decimals;
    public OtherFeeSetInputListener listener;

    public OtherFeeSetInputPopup(@NonNull Context context, int consultation_see_num,float consultation_fee_max,float inputFee, int is_hide, List<Integer> consultation_list, int consultation_support_decimals, OtherFeeSetInputListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.consultation_see_num=consultation_see_num;
        this.consultation_fee_max=consultation_fee_max;
        this.input_fee = inputFee;
        this.isHide=is_hide;
        this.consultation_list=consultation_list;
        this.consultation_support_decimals=consultation_support_decimals;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        numList = new ArrayList<>();
        nums = new ArrayList<>();

        Object cachedFlag = ACache.get(getContext()).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        // A missing cache entry falls back to 0, which means currency mode.
        doctor_rmb_to_score = cachedFlag == null ? 0 : (int) cachedFlag;
        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        // Zero or tiny cached rates are replaced with 1 so the division on confirm and the
        // multiplications for display keep values in range.
        if (doctor_score_rate < 0.001f) {
            doctor_score_rate = 1.0f;
        }

        // initView must run after the flag and rate are read, because labels, display values and
        // caps depend on them.
        initView();
    }

    private void initView() {
        mDecLabel = (TextView) findViewById(R.id.pofsi_label);
        mDecLabel2 = (TextView) findViewById(R.id.pofsi_label2);
        if (doctor_rmb_to_score == 1) {
            mDecLabel.setText("自定义积分");

            mDecLabel2.setText("积分");
        } else {
            mDecLabel.setText("自定义金额");

            mDecLabel2.setText("元");
        }

        mConfirmBtn = (TextView) findViewById(R.id.pofsi_confirm);
        mConfirmBtn.setOnClickListener(this);

        mCancelBtn = (TextView) findViewById(R.id.pofsi_cancel);
        mCancelBtn.setOnClickListener(this);

        mSelect = (LinearLayout) findViewById(R.id.pofsi_select);
        mSelectMoney = (TextView) findViewById(R.id.pofsi_select_money);

        mCusetom = (LinearLayout) findViewById(R.id.pofsi_custom);
        mInputClear = (ImageView) findViewById(R.id.pofsi_custom_clear);
        mInputClear.setOnClickListener(this);

        mInput = (EditText) findViewById(R.id.pofsi_input);
        if(consultation_support_decimals==1){
            mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Rebuilds the text as it would look after the edit and checks the whole result, so
            // pasting or inserting mid-string is also validated.
            mInput.setFilters(new InputFilter[] { new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                    // Only digits with at most two decimal places are accepted
                    String s = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                            dest.subSequence(dend, dest.length());
                    // For example "12.3" and "12." pass, while "12.345" or "1a" fail.
                    if (s.matches("^[0-9]*(\\.[0-9]{0,2})?$")) {
                        return null;
                    }
                    // Returning an empty string drops the inserted characters and leaves the field
                    // as it was; null accepts the edit.
                    return "";
                }
            }});
        }else{
            mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Clamps typed values to the maximum as the user types, scaled into score units in score
        // mode.
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (CommonUtils.isInteger(editable.toString())) {
                    int e = Integer.parseInt(editable.toString());
                    // Example: max 500 and rate 10 in score mode make the limit 5000, so typing
                    // 6000 shows the message and replaces the text with 5000.
                    if(consultation_fee_max>0.01f){
                        if (doctor_rmb_to_score == 1) {
                            if (e > consultation_fee_max*doctor_score_rate){
                                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"诊金最高"+(consultation_fee_max*doctor_score_rate));
                                // setText fires afterTextChanged again with the capped value,
                                // which no longer exceeds the limit, so the recursion stops; the
                                // return skips the float check on the old text.
                                mInput.setText((int)(consultation_fee_max*doctor_score_rate)+"");
                                return;
                            }
                        }else{
                            if (e > consultation_fee_max){
                                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"诊金最高"+(int)consultation_fee_max);
                                mInput.setText((int)consultation_fee_max+"");
                                return;
                            }
                        }
                    }
                }
                // Handles decimal text such as "12.5" that the integer branch does not cover.
                if (CommonUtils.isFloat(editable.toString())) {
                    float e = Float.parseFloat(editable.toString());
                    if(consultation_fee_max>0.01f){
                        if (doctor_rmb_to_score == 1) {
                            if (e > consultation_fee_max*doctor_score_rate) {
                                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"诊金最高"+(consultation_fee_max*doctor_score_rate));
                                mInput.setText((int)(consultation_fee_max*doctor_score_rate)+"");
                                return;
                            }
                        }else{
                            if (e > consultation_fee_max) {
                                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"诊金最高"+consultation_fee_max);
                                mInput.setText(consultation_fee_max+"");
                            }
                        }
                    }
                }

            }
        });

        mSwitchBg1 = (LinearLayout) findViewById(R.id.pofsi_switch_bg1);
        mSwitchBg1.setOnClickListener(this);
        mSwitchIcon1 = (ImageView) findViewById(R.id.pofsi_switch_icon1);
        mSwitchTxt1 = (TextView) findViewById(R.id.pofsi_switch_txt1);
        mSwitchBg2 = (LinearLayout) findViewById(R.id.pofsi_switch_bg2);
        mSwitchBg2.setOnClickListener(this);
        mSwitchIcon2 = (ImageView) findViewById(R.id.pofsi_switch_icon2);
        mSwitchTxt2 = (TextView) findViewById(R.id.pofsi_switch_txt2);
        mSwitchSpace= (Space) findViewById(R.id.pofsi_switch_space);
        mSwitchLl= (LinearLayout) findViewById(R.id.pofsi_switch_ll);
        // Switch visibility and highlight are applied once here; later switch clicks reapply them
        // after changing isHide.
        operateHide();

        mRecycler = (RecyclerView) findViewById(R.id.pofsi_recycler);

        initAdapter();
    }
    /**
     * Highlights the switch chosen by isHide when both are shown, or forces the single shown
     * switch to look selected. For example, a see value of 1 shows only the first switch,
     * highlighted, and hides the spacer.
     */
    private void operateHide(){
        if(consultation_see_num==0||consultation_see_num==3){
            if(isHide==1){
                mSwitchBg1.setBackgroundResource(R.drawable.border_a32125);
                mSwitchIcon1.setImageResource(R.mipmap.single_select);
                mSwitchTxt1.setTextColor(Color.parseColor("#ffa32125"));
                mSwitchBg2.setBackgroundResource(R.drawable.border_979797_8);
                mSwitchIcon2.setImageResource(R.mipmap.single_normal);
                mSwitchTxt2.setTextColor(Color.parseColor("#ff222222"));
            }else{
                mSwitchBg2.setBackgroundResource(R.drawable.border_a32125);
                mSwitchIcon2.setImageResource(R.mipmap.single_select);
                mSwitchTxt2.setTextColor(Color.parseColor("#ffa32125"));
                mSwitchBg1.setBackgroundResource(R.drawable.border_979797_8);
                mSwitchIcon1.setImageResource(R.mipmap.single_normal);
                mSwitchTxt1.setTextColor(Color.parseColor("#ff222222"));
            }
            mSwitchLl.setVisibility(View.VISIBLE);
            mSwitchSpace.setVisibility(View.VISIBLE);
            mSwitchBg1.setVisibility(View.VISIBLE);
            mSwitchBg2.setVisibility(View.VISIBLE);
        }else{
            if(consultation_see_num==1){
                mSwitchBg1.setBackgroundResource(R.drawable.border_a32125);
                mSwitchIcon1.setImageResource(R.mipmap.single_select);
                mSwitchTxt1.setTextColor(Color.parseColor("#ffa32125"));
                mSwitchBg2.setBackgroundResource(R.drawable.border_979797_8);
                mSwitchIcon2.setImageResource(R.mipmap.single_normal);
                mSwitchTxt2.setTextColor(Color.parseColor("#ff222222"));
                mSwitchLl.setVisibility(View.VISIBLE);
                mSwitchSpace.setVisibility(View.GONE);
                mSwitchBg1.setVisibility(View.VISIBLE);
                mSwitchBg2.setVisibility(View.GONE);
            }else if(consultation_see_num==2){
                mSwitchBg2.setBackgroundResource(R.drawable.border_a32125);
                mSwitchIcon2.setImageResource(R.mipmap.single_select);
                mSwitchTxt2.setTextColor(Color.parseColor("#ffa32125"));
                mSwitchBg1.setBackgroundResource(R.drawable.border_979797_8);
                mSwitchIcon1.setImageResource(R.mipmap.single_normal);
                mSwitchTxt1.setTextColor(Color.parseColor("#ff222222"));
                mSwitchLl.setVisibility(View.VISIBLE);
                mSwitchSpace.setVisibility(View.GONE);
                mSwitchBg1.setVisibility(View.GONE);
                mSwitchBg2.setVisibility(View.VISIBLE);
            }else{
                mSwitchLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the entry list from nums, marks which entry matches input_fee, and sets the summary
     * or custom field to match.
     */
    private void initAdapter() {
        OtherFeeSetAdapter mAdapter = new OtherFeeSetAdapter(new ArrayList<OtherFeeSetBean>());
        // Three columns per row.
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycler.setAdapter(mAdapter);

        // Adding the divider only when none exists keeps spacing from stacking if the adapter is
        // set up again.
        if (mRecycler.getItemDecorationCount() == 0) {
            RecycleGridDivider mItemDectoration = new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_15)
                    .setVerticalSpan(R.dimen.dimens_15)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build();
            mRecycler.addItemDecoration(mItemDectoration);
        }

        // Only taps on the amount view inside an item trigger the selection logic.
        mAdapter.addChildClickViewIds(R.id.adapter_ofs_num);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clears every flag before marking the tapped entry, so exactly one stays
                // selected.
                for (int i = 0; i < nums.size(); i++) {
                    OtherFeeSetBean o = numList.get(i);
                    o.setSelect(0);
                }
                OtherFeeSetBean o2 = numList.get(position);
                o2.setSelect(1);
                mAdapter.notifyDataSetChanged();

                // The first entry is always free and the last always custom, so the position alone
                // decides the branch.
                if (position == 0) {
                    isSelect = true;
                    mSelect.setVisibility(View.VISIBLE);
                    mSelectMoney.setText("免费");
                    mCusetom.setVisibility(View.GONE);
                    input_fee = 0;
                } else if (position == numList.size() - 1) {
                    isSelect = false;
                    mInput.setText("");
                    mSelect.setVisibility(View.GONE);
                    mCusetom.setVisibility(View.VISIBLE);
                    mInput.requestFocus();
                } else {
                    isSelect = true;
                    mSelect.setVisibility(View.VISIBLE);
                    if (doctor_rmb_to_score == 1) {
                        // Example: preset 100 with rate 10 displays 1000.0 while input_fee stays
                        // 100.
                        mSelectMoney.setText((o2.getNum()*doctor_score_rate)+"");
                    } else {
                        mSelectMoney.setText(o2.getNum()+"");
                    }
                    input_fee = o2.getNum();
                    mCusetom.setVisibility(View.GONE);
                }
            }
        });

        // -1 is the free entry at the start, -2 the custom entry at the end
        nums.clear();
        // A null list falls back to the built-in presets from 50 to 5000.
        if(consultation_list==null){
            nums.add(-1);
            nums.add(50);
            nums.add(100);
            nums.add(200);
            nums.add(400);
            nums.add(500);
            nums.add(600);
            nums.add(800);
            nums.add(1000);
            nums.add(2000);
            nums.add(5000);
            nums.add(-2);
        }else{
            nums.add(-1);
            for(int k=0;k<consultation_list.size();k++){
                nums.add(consultation_list.get(k));
            }
            nums.add(-2);
        }

        numList.clear();
        isSelect = false;

        // Stops before the last entry, the custom entry, whose flag is decided after all presets
        // are checked.
        for (int i = 0; i < nums.size() - 1; i++) {
            if (i == 0) {
                if (input_fee < 0.01f) {
                    isSelect = true;
                    numList.add(new OtherFeeSetBean(nums.get(i), 1));
                } else {
                    numList.add(new OtherFeeSetBean(nums.get(i), 0));
                }
            } else {
                // The fee is truncated before comparing, so 200.5 matches the 200 preset.
                if ((int) input_fee == nums.get(i)) {
                    isSelect = true;
                    numList.add(new OtherFeeSetBean(nums.get(i), 1));
                } else {
                    numList.add(new OtherFeeSetBean(nums.get(i), 0));
                }
            }
        }

        // isSelect stays false only when no free or preset entry matched, which preselects the
        // custom entry and prefills the field.
        if (isSelect) {
            numList.add(new OtherFeeSetBean(nums.get(nums.size() - 1), 0));
            mSelect.setVisibility(View.VISIBLE);

            if (doctor_rmb_to_score == 1) {
                mSelectMoney.setText((int)(input_fee * doctor_score_rate)+"");
            } else {
                mSelectMoney.setText((int)input_fee+"");
            }

            mCusetom.setVisibility(View.GONE);
        } else {
            numList.add(new OtherFeeSetBean(nums.get(nums.size() - 1), 1));
            mSelect.setVisibility(View.GONE);
            mCusetom.setVisibility(View.VISIBLE);

            if (doctor_rmb_to_score == 1) {
                // Score mode always prefills a whole number, e.g. fee 12.5 with rate 10 shows 125.
                mInput.setText((int)(input_fee * doctor_score_rate)+"");
            } else {
                if(consultation_support_decimals==1){
                    mInput.setText(input_fee+"");
                }else{
                    mInput.setText((int) input_fee+"");
                }
            }
            // Puts the caret after the prefilled text.
            mInput.setSelection(mInput.getText().length());
        }

        mAdapter.setNewInstance(numList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pofsi_confirm:
                // Confirming an empty custom field only shows a message and leaves the popup open.
                if(!isSelect&& TextUtils.isEmpty(mInput.getText().toString())){
                    CommonUtils.showMessage(MyApplication.getInstance(),"自定义不能为空");
                    return;
                }

                // delayDismissWith with zero delay dismisses the popup, then runs the block that
                // computes and delivers the fee.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        float fee = 0;
                        if(isSelect){
                            fee=input_fee;
                        }else{
                            if(!TextUtils.isEmpty(mInput.getText().toString())){
                                // Integer text is parsed first; if the float check also accepts
                                // it, the float parse gives the same value.
                                if (CommonUtils.isInteger(mInput.getText().toString())) {
                                    fee = Integer.parseInt(mInput.getText().toString());
                                }
                                if (CommonUtils.isFloat(mInput.getText().toString())) {
                                    fee = Float.parseFloat(mInput.getText().toString());
                                }
                            }
                        }
                        // Only typed values are in score units; preset input_fee is already
                        // currency. Example: 1000 typed with rate 10 yields 100.
                        if(!isSelect&&doctor_rmb_to_score==1){
                            fee=fee/doctor_score_rate;
                        }
                        // Rounds to two decimals using US symbols so the dot separator always
                        // parses back, e.g. 33.3333 becomes 33.33.
                        fee=Float.parseFloat(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(fee));
                        listener.onConfirmClick(fee,isHide);
                    }
                });
                break;

            case R.id.pofsi_switch_bg1:
                // Switch taps change isHide only when both switches are shown; a single fixed
                // switch ignores taps.
                if(consultation_see_num==0||consultation_see_num==3){
                    isHide=1;
                    operateHide();
                }
                break;
            case R.id.pofsi_switch_bg2:
                if(consultation_see_num==0||consultation_see_num==3){
                    isHide=0;
                    operateHide();
                }
                break;

            case R.id.pofsi_cancel:
                // Dismisses without notifying the listener.
                dismiss();
                break;

            case R.id.pofsi_custom_clear:
                // The empty text passes the input filter and no cap check applies.
                mInput.setText("");
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // Uses the full window width unless popupInfo sets an explicit maximum.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Allows the sheet to grow up to the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that BottomPopupView inflates, supplying every view id looked up in initView.
        return R.layout.popup_other_fee_set_input;
    }

    /**
     * Receives the confirmed fee in currency units, rounded to two decimals, along with the
     * current hide flag.
     */
    public interface OtherFeeSetInputListener {
        void onConfirmClick(float input_fee, int isHide);

        void onCancelClick();
    }
}
