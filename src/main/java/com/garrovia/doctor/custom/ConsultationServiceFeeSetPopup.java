/*
 * A bottom sheet for setting the consultation service fee as a percentage of the drug fee, chosen
 * either on a wheel of preset rates or by typing a whole-number percentage. The constructor stores
 * the rates and the drug fee, onCreate reads a yuan-to-points factor and a display flag from
 * ACache, and initView builds two parallel lists for the wheel before wiring the views. Each
 * amount shown is floor(drug fee × rate / 100), optionally multiplied by the factor and shown as
 * points. Confirming hands the chosen percentage and a mode code to the listener and dismisses;
 * the change button toggles between wheel and typed input.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsultationServiceFeeSetPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private TextView mCancelBtn;
    private TextView mChangeBtn;
    private TextView mConfirmBtn;

    /**
     * Called only from the confirm branch of onClick; cancelling just dismisses without calling
     * it.
     */
    public ConsultationServiceFeeSetListener listener;
    private WheelView wheelView;
    private LinearLayout wheelViewLayout;

    /**
     * Kept index-aligned with picklist: wheel entry i shows picklist[i] and confirms valuelist[i].
     * Index 0 is always the system default rate.
     */
    private List<Integer> valuelist;//数值列表
    private List<String> picklist;//显示

    /**
     * Wheel position of set_rate; stays 0, the system default entry, when set_rate is not one of
     * the listed rates.
     */
    private int setIndex;//选中项索引
    private int inputType;//类型：0-滚轮 1-手动输入

    private LinearLayout inputLayout;
    private TextView inputMoney;
    private TextView inputDec;

    private EditText mContent;

    private TextView inputAdd;
    private TextView inputReduce;

    private float drugMoney;//药费

    private float lowMoney;//最低坐诊费
    private float highMoney;//最高坐诊费

    private int set_type;//默认显示类型 滚轮 手动输入
    private int default_rate;//默认比例
    private int min_rate;//最低比例
    private int max_rate;//最高比例
    private int set_rate;//已选中比例
    /**
     * Multiplier from yuan to points, read from the cache; falls back to 1 when absent or below
     * 0.001.
     */
    private float doctor_score_rate;
    /**
     * When 1, amounts are displayed as points instead of yuan.
     */
    private int doctor_rmb_to_score;


    public ConsultationServiceFeeSetPopup(Context context, int setRate, int setType, int minRate, int maxRate, float drug_fee, float service_fee_rate, ConsultationServiceFeeSetListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;

        drugMoney = drug_fee;
        // The cast truncates toward zero, so a rate of 0.2 gives 20.
        default_rate = (int)(service_fee_rate*100);//默认比例

        min_rate = minRate;//最低比例
        // A maxRate of 0 is treated as no upper limit and becomes 100.
        if(maxRate==0)
            max_rate = 100;//最高比例
        else
            max_rate = maxRate;

        set_rate = setRate;//已选中比例
        set_type = setType;//上次选择类型
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        // The cached objects must be a Float here and an Integer at the next read, or the casts
        // throw ClassCastException.
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        if(doctor_score_rate<0.001f)
            doctor_score_rate = 1;
        Object cachedFlag = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        doctor_rmb_to_score = cachedFlag == null ? 0 : (int) cachedFlag;

        initView();
    }

    private void initView() {

        picklist = new ArrayList<>();
        valuelist = new ArrayList<>();

        // Bounds of the typed-input range, floored to whole yuan but kept as floats: with a drug
        // fee of 123.5 and min_rate 10, lowMoney is 12.0 and displays as 12.0.
        lowMoney = (int)Math.floor(drugMoney*(float)min_rate/100);
        highMoney = (int)Math.floor(drugMoney*(float)max_rate/100);

        //默认 系统默认比例
        int moneyDefault = (int)Math.floor(drugMoney*(float)default_rate/100);
        // The default entry is always first, even when the same rate also appears in the listed
        // range below.
        if(doctor_rmb_to_score==1){
            picklist.add("系统默认 "+(int)(moneyDefault*doctor_score_rate)+"积分 (药费"+default_rate+"%)");
        }else{
            picklist.add("系统默认 ￥"+moneyDefault+"(药费"+default_rate+"%)");
        }
        valuelist.add(default_rate);
        //默认 具体比例
        for(int i=min_rate;i<=max_rate;i++){
            // Only the minimum, the maximum and the multiples of 5 between them get entries:
            // min_rate 8 and max_rate 22 give 8, 10, 15, 20, 22 after the default.
            if(i==min_rate||i%5==0||i==max_rate){
                int money = (int)Math.floor(drugMoney*(float)i/100);
                if(doctor_rmb_to_score==1){
                    picklist.add((int)(money*doctor_score_rate)+"积分 (药费"+i+"%)");
                }else{
                    picklist.add("￥"+money+"(药费"+i+"%)");
                }
                valuelist.add(i);
                // setIndex counts the leading default entry, so it matches wheel positions.
                if(i==set_rate)
                    setIndex = valuelist.size()-1;
            }
        }

        mConfirmBtn = findViewById(R.id.pcsfs_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pcsfs_cancel);
        mCancelBtn.setOnClickListener(this);
        mChangeBtn = findViewById(R.id.pcsfs_change);
        mChangeBtn.setOnClickListener(this);

        wheelViewLayout = findViewById(R.id.singlepicker);
        wheelView = findViewById(R.id.singleView);

        // Must run after the lists and setIndex are built, since the wheel adapter and its
        // starting item come from them.
        initWheelData();

        inputLayout = findViewById(R.id.pcsfs_input_layout);
        inputMoney = findViewById(R.id.pcsfs_input_money);

        inputDec = findViewById(R.id.pcsfs_input_dec);

        // Point values are truncated by the int cast after the floored yuan amount is multiplied
        // by the factor.
        if(doctor_rmb_to_score == 1){
            inputDec.setText("诊疗服务费范围:" + (int) (lowMoney * doctor_score_rate) + "~" + (int) (highMoney * doctor_score_rate) + "积分");
        }else{
            inputDec.setText("诊疗服务费范围:" + lowMoney + "~" + highMoney + "元");
        }

        mContent = findViewById(R.id.pcsfs_input);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-integer text shows a fee of 0.
                if(CommonUtils.isInteger(s.toString())){
                    int content = Integer.parseInt(s.toString());
                    // Input above the maximum is replaced by it; that setText fires this watcher
                    // again, which then fills in the amount. Input below the minimum shows 0 while
                    // typing and is checked on confirm.
                    if (content>max_rate) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"诊疗服务费比例不能超过"+max_rate+"%");
                        mContent.setText(""+max_rate);
                        mContent.setSelection(mContent.getText().length());
                    }else if (content < min_rate) {
                        inputMoney.setText("诊疗服务费:"+0);
                    }else{
                        // With a drug fee of 200 and 15 typed, money is floor(30.0) = 30; with a
                        // factor of 10 it is shown as 300 points.
                        int money = (int)Math.floor(drugMoney*(float)content/100);
                        if(doctor_rmb_to_score == 1){
                            inputMoney.setText("诊疗服务费:"+(int)(money*doctor_score_rate));
                        }else{
                            inputMoney.setText("诊疗服务费:"+money);
                        }
                    }
                }else{
                    inputMoney.setText("诊疗服务费:"+0);
                }
            }
        });

        inputAdd = findViewById(R.id.pcsfs_add);
        inputAdd.setOnClickListener(this);
        inputReduce = findViewById(R.id.pcsfs_reduce);
        inputReduce.setOnClickListener(this);

        //0、1-默认显示滚轮 其他-默认显示输入框
        if(set_type==0||set_type==1){
            wheelViewLayout.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            inputType = 0;
            // The button's label names the mode it will switch to, not the current one.
            mChangeBtn.setText("直接输入");
        }else{
            wheelViewLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);

            // Prefilling fires the watcher, so the amount is shown and a saved rate above the
            // maximum gets clamped.
            mContent.setText(""+set_rate);
            mContent.setSelection(mContent.getText().length());
            inputType = 1;
            mChangeBtn.setText("手动选择");
        }

    }

    private void initWheelData() {
        wheelView.setItemsVisibleCount(7);// 设置显示的条目数量
        wheelView.setAlphaGradient(true);//条目是否渐变
        wheelView.setTextSize(18);// 设置字体大小
        wheelView.setCyclic(false);//不循环滚动
        wheelView.setDividerColor(0xffd5d5d5);//设置两个横条颜色
        wheelView.setDividerType(WheelView.DividerType.FILL);//横条样式
        wheelView.setLineSpacingMultiplier(2.4f);//条目间距
        wheelView.setTextColorOut(0xffa8a8a8);// 设置未被选中项文字的颜色
        wheelView.setTextColorCenter(0xff2a2a2a);//选中项颜色
        wheelView.isCenterLabel(false);

        // set_type 0 opens on the system default entry; any other value opens on setIndex, the
        // position of the saved rate among the listed rates.
        if(set_type==0){
            wheelView.setCurrentItem(0);
        }else{
            wheelView.setCurrentItem(setIndex);
        }
        wheelView.setAdapter(new ArrayWheelAdapter(picklist));// 设置adapter的适配器
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pcsfs_confirm:
                // Wheel mode reports type 0 for the default entry and 1 for any listed rate, with
                // the percentage taken from valuelist at the same index; typed mode reports type
                // 2.
                if(inputType==0){
                    int index = wheelView.getCurrentItem();
                    if(index==0)
                        listener.onConfirmClick(String.valueOf(valuelist.get(index)),0);
                    else
                        listener.onConfirmClick(String.valueOf(valuelist.get(index)),1);
                    dismiss();
                }else{
                    // Typed text that is not an integer does nothing; a value below min_rate is
                    // replaced by min_rate and the popup stays open, so the user has to confirm
                    // again.
                    if(CommonUtils.isInteger(mContent.getText().toString().trim())){
                        if(Integer.parseInt(mContent.getText().toString().trim())<min_rate){
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"诊疗服务费比例不能低于"+min_rate+"%");
                            mContent.setText(""+min_rate);
                            mContent.setSelection(mContent.getText().length());
                        }else{
                            listener.onConfirmClick(mContent.getText().toString().trim(),2);
                            dismiss();
                        }
                    }

                }
                break;
            case R.id.pcsfs_cancel:
                dismiss();
                break;
            // Toggling only swaps visibility; the wheel position and the typed text are kept
            // separately and are not synced.
            case R.id.pcsfs_change:
                if(inputType==0){
                    wheelViewLayout.setVisibility(View.GONE);
                    inputLayout.setVisibility(View.VISIBLE);
                    mChangeBtn.setText("手动选择");
                    inputType = 1;
                }else{
                    wheelViewLayout.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.GONE);
                    mChangeBtn.setText("直接输入");
                    inputType = 0;
                }
                break;
            case R.id.pcsfs_add:
                // Steps up by 1 until max_rate; setText triggers the watcher, which refreshes the
                // amount shown.
                if(CommonUtils.isInteger(mContent.getText().toString())){
                    int content = Integer.parseInt(mContent.getText().toString());
                    if (content<max_rate) {
                        content=content+1;
                        mContent.setText(""+content);
                        mContent.setSelection(mContent.getText().length());
                    }
                }
                break;
            case R.id.pcsfs_reduce:
                if(CommonUtils.isInteger(mContent.getText().toString())) {
                    int content = Integer.parseInt(mContent.getText().toString());
                    // Stops at min_rate, so reduce never produces a value below the minimum.
                    if (content > min_rate) {
                        content = content - 1;
                        mContent.setText("" + content);
                        mContent.setSelection(mContent.getText().length());
                    }
                }
                break;
        }
    }

    /**
     * A maxWidth of 0 in popupInfo means unset, so the full window width is used.
     */
    @Override
    protected int getMaxWidth() {
        //返回最大 宽度
        return popupInfo.maxWidth==0? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f):popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height may grow to the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_service_fee_set;
    }

    /**
     * str is the chosen percentage as a decimal string, and type is 0 (system default), 1 (listed
     * rate) or 2 (typed value).
     */
    public interface ConsultationServiceFeeSetListener {
        void onConfirmClick(String str ,int type);

        void onCancelClick();
    }
}
