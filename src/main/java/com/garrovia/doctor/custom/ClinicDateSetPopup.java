/*
 * Dialog for setting one clinic session on a given date. It shows the date, period and weekday, an
 * open/closed switch, inputs for slot count and fee, and a check option to apply the same settings
 * to that weekday and period from now on. initView seeds two pieces of state from
 * ClinicTimeSetBean: is_clinic (1 open, 2 closed) and same (0 or 1). onClick flips them as the
 * switch and check option are tapped and restyles the inputs to match. On confirm the count is
 * checked against the bean's booked count, and the current state plus the parsed inputs go to
 * ClinicDateSetListener.onConfirmClick.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.home.ClinicTimeSetBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.view.LastInputEditText;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ClinicDateSetPopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;

    /**
     * Its onConfirmClick is invoked directly from the confirm branch, so it must be non-null
     * before confirm is tapped.
     */
    public ClinicDateSetListener listener;

    private TextView mName;
    private TextView mConfirmBtn;
    private ImageView mSet;
    private TextView mNumTxt;
    private LastInputEditText mNum;
    private TextView mMoneyTxt;
    private LastInputEditText mMoney;
    private ImageView mSelect;
    private TextView mSelectTxt;
    /**
     * 1 when the session is open, 2 when closed; it starts from isHas_set() and is sent as the
     * first confirm argument.
     */
    private int is_clinic;
    /**
     * 1 applies these settings to every matching weekday and period, 0 to this date only; both the
     * check icon and its label flip it.
     */
    private int same;

    /**
     * Source of the date labels, the initial switch state, the starting count and fee, and the
     * booked count that confirm enforces as a minimum.
     */
    private ClinicTimeSetBean clinicTimeSetBean;

    public interface ClinicDateSetListener{
        void onConfirmClick(int is_clinic,int num,int price,int same);

        void onCancelClick();
    }

    public ClinicDateSetPopup(Context context, ClinicTimeSetBean data, ClinicDateSetListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.clinicTimeSetBean = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView(){
        //看诊状态 1开启 2不开启
        is_clinic = clinicTimeSetBean.isHas_set() ? 1 : 2;
        //同步当前时段所有号源信息	0否  1是
        same = clinicTimeSetBean.getSame();

        // Both labels stay empty when the bean's code is outside its range (1–3 for period, 1–7
        // for weekday), so the title simply omits that part.
        String time_of_day = "";
        String day_of_week = "";
        if(clinicTimeSetBean.getTimeOfDay() == 1){
            time_of_day = "上午";
        } else if(clinicTimeSetBean.getTimeOfDay() == 2){
            time_of_day = "下午";
        } else if(clinicTimeSetBean.getTimeOfDay() == 3){
            time_of_day = "晚上";
        }

        if(clinicTimeSetBean.getDayOfWeek() == 1){
            day_of_week = "周一";
        } else if(clinicTimeSetBean.getDayOfWeek() == 2){
            day_of_week = "周二";
        } else if(clinicTimeSetBean.getDayOfWeek() == 3){
            day_of_week = "周三";
        } else if(clinicTimeSetBean.getDayOfWeek() == 4){
            day_of_week = "周四";
        } else if(clinicTimeSetBean.getDayOfWeek() == 5){
            day_of_week = "周五";
        } else if(clinicTimeSetBean.getDayOfWeek() == 6){
            day_of_week = "周六";
        } else if(clinicTimeSetBean.getDayOfWeek() == 7){
            day_of_week = "周日";
        }

        mName = findViewById(R.id.pcds_name);
        // Example: month 3, day 5, period 1 and weekday 2 give "3月5日上午·周二".
        mName.setText(clinicTimeSetBean.getMonth()+"月"+clinicTimeSetBean.getDayOfMonth()+"日"+time_of_day+"·"+day_of_week);

        mSet = findViewById(R.id.pcds_set);
        mSet.setOnClickListener(this);
        mNumTxt = findViewById(R.id.pcds_num_txt);
        mNum = findViewById(R.id.pcds_num);
        mMoneyTxt = findViewById(R.id.pcds_money_txt);
        mMoney = findViewById(R.id.pcds_money);
        mSelect = findViewById(R.id.pcds_select);
        mSelect.setOnClickListener(this);
        mSelectTxt = findViewById(R.id.pcds_select_txt);
        mSelectTxt.setOnClickListener(this);

        SDSpannableStringBuilder builder = new SDSpannableStringBuilder();

        builder.appendSpan(CommonUtils.resultColorSpan("以后  ",Color.parseColor("#333333")),"以后  ");
        // The middle span repeats the weekday and period in green, e.g. "每周二上午", between a dark
        // grey lead-in and tail.
        builder.appendSpan(CommonUtils.resultColorSpan("每"+day_of_week+time_of_day,Color.parseColor("#2ca691")),"每"+day_of_week+time_of_day);
        builder.appendSpan(CommonUtils.resultColorSpan("  都这样放号",Color.parseColor("#333333")),"  都这样放号");
        mSelectTxt.setText(builder);

        mConfirmBtn = findViewById(R.id.pcds_confirm);
        mConfirmBtn.setOnClickListener(this);

        // Only the open state fills the inputs from the bean; when closed they keep whatever text
        // the layout gives them and are grey and unfocusable.
        if(is_clinic==1){//开启
            mSet.setImageResource(R.mipmap.common_btn_on);
            mNum.setFocusable(true);
            mNum.setFocusableInTouchMode(true);
            mMoney.setFocusable(true);
            mMoney.setFocusableInTouchMode(true);
            mNum.setTextColor(Color.parseColor("#333333"));
            mMoney.setTextColor(Color.parseColor("#333333"));
            mNumTxt.setTextColor(Color.parseColor("#333333"));
            mMoneyTxt.setTextColor(Color.parseColor("#333333"));
            mNum.setText(clinicTimeSetBean.getNum()+"");
            mMoney.setText(clinicTimeSetBean.getPrice()+"");
        } else {//不开启
            mSet.setImageResource(R.mipmap.common_btn_off);
            mNum.setFocusable(false);
            // setFocusable(false) also clears focusable-in-touch-mode, which is why the closed
            // branch needs no second call per field.
            mMoney.setFocusable(false);
            mNum.setTextColor(Color.parseColor("#bababa"));
            mMoney.setTextColor(Color.parseColor("#bababa"));
            mNumTxt.setTextColor(Color.parseColor("#bababa"));
            mMoneyTxt.setTextColor(Color.parseColor("#bababa"));
        }

        if(same==1){// 同步
            mSelect.setImageResource(R.mipmap.single_select);//选中
        } else {
            mSelect.setImageResource(R.mipmap.single_normal);//未选中
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pcds_set:
                // Toggles between 1 and 2, then applies the same styling as initView; the entered
                // count and fee are kept, not reset from the bean.
                if(is_clinic==1){
                    is_clinic = 2;
                } else {
                    is_clinic = 1;
                }

                if(is_clinic==1){//开启
                    mSet.setImageResource(R.mipmap.common_btn_on);
                    mNum.setFocusable(true);
                    mNum.setFocusableInTouchMode(true);
                    mMoney.setFocusable(true);
                    mMoney.setFocusableInTouchMode(true);
                    mNum.setTextColor(Color.parseColor("#333333"));
                    mMoney.setTextColor(Color.parseColor("#333333"));
                    mNumTxt.setTextColor(Color.parseColor("#333333"));
                    mMoneyTxt.setTextColor(Color.parseColor("#333333"));
                } else {//不开启
                    mSet.setImageResource(R.mipmap.common_btn_off);
                    mNum.setFocusable(false);
                    mMoney.setFocusable(false);
                    mNum.setTextColor(Color.parseColor("#bababa"));
                    mMoney.setTextColor(Color.parseColor("#bababa"));
                    mNumTxt.setTextColor(Color.parseColor("#bababa"));
                    mMoneyTxt.setTextColor(Color.parseColor("#bababa"));
                }
                break;
            case R.id.pcds_select:
                // Subtracting from 1 swaps 0 and 1; the icon and the label both run this code, so
                // tapping either one toggles the option.
                same = 1 - same;
                if(same==1){//同步
                    mSelect.setImageResource(R.mipmap.single_select);//选中
                } else {// 取消同步
                    mSelect.setImageResource(R.mipmap.single_normal);//未选中
                }
                break;
            case R.id.pcds_select_txt:
                same = 1 - same;
                if(same==1){//同步
                    mSelect.setImageResource(R.mipmap.single_select);//选中
                } else {// 取消同步
                    mSelect.setImageResource(R.mipmap.single_normal);//未选中
                }
                break;
            case R.id.pcds_confirm:
                // Blank or non-integer input counts as 0, so when there are any bookings an empty
                // count is rejected. Example: with use 3, a count of "2" shows the message and
                // keeps the dialog open, while "5" passes.
                int num = CommonUtils.isInteger(mNum.getText().toString().trim()) ? Integer.parseInt(mNum.getText().toString().trim()) : 0;
                if(num<clinicTimeSetBean.getUse()){
                    CommonUtils.showMessage(MyApplication.getInstance(),"号源数量不能低于已预约数量");
                } else {
                    // With no bookings the dialog closes first, and the listener gets values
                    // re-read inside the runnable after dismissal. With bookings the listener is
                    // called right away and the dialog stays open.
                    if(clinicTimeSetBean.getUse()==0){
                        delayDismissWith(0, new Runnable() {
                            @Override
                            public void run() {
                                int num = CommonUtils.isInteger(mNum.getText().toString().trim()) ? Integer.parseInt(mNum.getText().toString().trim()) : 0;
                                // The fee is parsed the same way, and it is read even when the
                                // session is switched off.
                                int money = CommonUtils.isInteger(mMoney.getText().toString().trim()) ? Integer.parseInt(mMoney.getText().toString().trim()) : 0;
                                listener.onConfirmClick(is_clinic,num,money,same);
                            }
                        });
                    } else {
                        int num_1 = CommonUtils.isInteger(mNum.getText().toString().trim()) ? Integer.parseInt(mNum.getText().toString().trim()) : 0;
                        int money_1 = CommonUtils.isInteger(mMoney.getText().toString().trim()) ? Integer.parseInt(mMoney.getText().toString().trim()) : 0;
                        listener.onConfirmClick(is_clinic,num_1,money_1,same);
                    }
                }
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means unset and falls back to the full window width.
        return popupInfo.maxWidth == 0 ? (int) ((XPopupUtils.getWindowWidth(getContext())) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height cap is the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @java.lang.Override
    protected int getImplLayoutId() {
        return R.layout.popup_clinic_date_set;
    }
}
