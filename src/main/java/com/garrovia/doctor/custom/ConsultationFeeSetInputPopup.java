/*
 * Bottom sheet where the doctor sets a discount on the consultation fee and a number of points to
 * put against the order. onCreate reads a display flag and a yuan-to-points rate from ACache
 * before initView builds the fields, so every label and check sees them. Two watched EditTexts
 * share input_fee2, the discount in yuan, and input_score, the points. A discount edit is held to
 * the fee and then lowers input_score to what the order has left. A points edit is held to that
 * same remainder. Confirm checks input_score against the points balance and then passes the
 * discount text and input_score to the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ConsultationFeeSetInputPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    public ConsultationFeeSetInputListener listener;
    private LinearLayout mExplain;
    private TextView mDec;
    private TextView mUnit;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private EditText mContent;
    private float fee;
    /**
     * Discount passed in by the caller, in yuan, used only to prefill the discount field and seed
     * input_fee2.
     */
    private float input_fee;
    /**
     * Discount in yuan as last accepted, read by both watchers to work out how many points the
     * order still allows.
     */
    private float input_fee2;
    private TextView mPointMoney;
    private TextView mPoint;
    private EditText mPointContent;
    /**
     * Points to apply. Starts from the caller's value and is rewritten by both watchers, then
     * handed to the listener on confirm.
     */
    private int input_score;
    private float order_fee;
    private int doctor_score;
    /**
     * 1 means amounts are shown and typed in points; any other value means yuan.
     */
    private int doctor_rmb_to_score;
    /**
     * Points per yuan. Points turn back into yuan by dividing by this rate.
     */
    private float doctor_score_rate;
    private String desc;
    private int consultation_support_decimals;
    public ConsultationFeeSetInputPopup(Context context, String desc, int doctor_score, float fee, int input_score, float input_fee, float order_fee, int consultation_support_decimals, ConsultationFeeSetInputListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.fee = fee;
        this.input_fee = input_fee;
        this.input_score = input_score;
        this.order_fee = order_fee;
        this.doctor_score = doctor_score;
        this.desc = desc;
        this.consultation_support_decimals=consultation_support_decimals;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A missing cache entry counts as amounts in yuan and a rate of 1.
        Object cachedFlag = ACache.get(getContext()).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        doctor_rmb_to_score = cachedFlag == null ? 0 : (int) cachedFlag;
        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        // Rates under 0.001, including zero and negatives, fall back to 1. Otherwise the divisions
        // by doctor_score_rate below would give infinite or negative yuan amounts.
        if (doctor_score_rate < 0.001f) {
            doctor_score_rate = 1;
        }
        initView();
    }

    private void initView() {

        mExplain = (LinearLayout) findViewById(R.id.pssi_explain);
        // The explain row is shown only when there is a description to forward on tap.
        if(TextUtils.isEmpty(desc)){
            mExplain.setVisibility(View.GONE);
        }else {
            mExplain.setVisibility(View.VISIBLE);
        }
        mExplain.setOnClickListener(this);
        mDec = (TextView) findViewById(R.id.pcfsi_dec);
        mUnit = (TextView) findViewById(R.id.pcfsi_unit);
        if (doctor_rmb_to_score == 1) {
            // The cast truncates, e.g. fee 12.55 at rate 10 shows 125 points. The discount check
            // below compares against this same truncated number.
            mDec.setText("已设置诊金" + (int) (fee * doctor_score_rate) + "积分，优惠");
            mUnit.setText("积分");
        } else {
            mDec.setText("已设置诊金" + fee + "元，优惠");
            mUnit.setText("元");

        }
        //输入优惠金额
        mContent = (EditText) findViewById(R.id.pcfsi_txt);
        if (consultation_support_decimals == 1) {
            mContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            //  限制数字位数
            mContent.setFilters(new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Rebuilds the text as it would read after the edit: the part before
                            // dstart, the new characters, then the part after dend. It is accepted
                            // only if it is digits with at most one dot and two decimals. "12.34"
                            // passes, while "12.345" and "1.2.3" are refused by returning an empty
                            // replacement. Empty text and a lone dot also pass.
                            String tempStr = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                            if (tempStr.matches("^[0-9]*(\\.[0-9]{0,2})?$")) {
                                return null;
                            } else {
                                return "";
                            }
                        }
                    }
            });
        } else {
            // Whole-number mode uses the digit keyboard alone, with no decimal filter.
            mContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // This prefill runs before the watcher is added, so it triggers no checks; input_fee2 is
        // set from it below.
        if (input_fee > 0.001f) {
            if (doctor_rmb_to_score == 1) {
                // In points mode the prefill is shown in points, e.g. 3.5 yuan at rate 10 shows
                // 35.
                mContent.setText("" + (int) (input_fee * doctor_score_rate));
            } else {
                if (consultation_support_decimals == 1) {
                    mContent.setText("" + input_fee);
                } else {
                    // Without decimal support the prefill is truncated, so 3.5 shows as 3.
                    mContent.setText("" + (int) input_fee);
                }

            }

        }
        // Until the user edits the discount, the point cap below uses the prefilled discount.
        input_fee2 = input_fee > 0.001f ? input_fee : 0;

        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that CommonUtils.isFloat rejects changes nothing here, so input_fee2 and
                // the points keep their last values.
                if (CommonUtils.isFloat(s.toString())) {
                    float inputs = Float.parseFloat(s.toString());

                    if (doctor_rmb_to_score == 1) {
                        if (inputs > (int) (fee * doctor_score_rate)) {
                            //大于诊金提示
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "优惠积分不能大于实际诊金");
                            // Writing "0" fires this watcher again, which then takes the accepted
                            // branch with 0 and reruns the points cap.
                            mContent.setText("0");
                            mContent.setSelection(mContent.getText().length());
                            input_fee2 = 0;
                        } else {
                            // Typed points convert back to yuan for the shared state, e.g. 300
                            // points at rate 10 gives 30.
                            input_fee2 = inputs / doctor_score_rate;
                        }

                    } else {
                        if (inputs > fee) {
                            //大于诊金提示
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "优惠金额不能大于实际诊金");
                            mContent.setText("0");
                            mContent.setSelection(mContent.getText().length());
                            input_fee2 = 0;
                        } else {
                            input_fee2 = inputs;
                        }
                    }
                    // Points the order still has room for after the discount, e.g. order_fee 80,
                    // discount 30, rate 10 gives (80 − 30) × 10 = 500.
                    int total_score = (int) ((order_fee - input_fee2) * doctor_score_rate);

                    // This only ever lowers input_score. A smaller discount later does not raise
                    // it back.
                    if (input_score > total_score) {
                        input_score = total_score;
                        mPointMoney.setText("积分，抵扣订单￥" + (input_score / doctor_score_rate));
                        // When the cap is zero or less, the points field keeps its old text even
                        // though input_score already holds the cap.
                        if (input_score > 0) {
                            String content = input_score + "";
                            // Setting the text fires the points watcher, which checks it against
                            // the same total.
                            mPointContent.setText(content);
                        }
                    }

                }

            }
        });
        mContent.setSelection(mContent.getText().length());
        //积分优惠
        mPoint = (TextView) findViewById(R.id.pcfsi_point);
        mPoint.setText("积分优惠(当前剩余" + doctor_score + "积分)");
        mPointMoney = (TextView) findViewById(R.id.pcfsi_point_money);
        // Shows what the preset points cover in yuan, e.g. 500 points at rate 10 shows 50.0.
        mPointMoney.setText("积分，抵扣订单￥" + (input_score / doctor_score_rate));
        mPointContent = (EditText) findViewById(R.id.pcfsi_point_txt);
        // Zero points leave the field empty rather than showing 0.
        if (input_score > 0) {
            String content = input_score + "";
            mPointContent.setText(content);
        }

        mPointContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isFloat(s.toString())) {
                    int inputs = Integer.parseInt(s.toString());
                    // Same remainder as in the discount watcher, using the latest input_fee2.
                    int total_score = (int) ((order_fee - input_fee2) * doctor_score_rate);
                    if (inputs > total_score) {
                        if (doctor_rmb_to_score == 1) {
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "优惠积分不能大于实际订单费");
                        } else {
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "优惠金额不能大于实际订单费");
                        }

                        // Writing the capped value fires this watcher again, which then takes the
                        // else branch with the same number.
                        mPointContent.setText("" + total_score);
                        mPointContent.setSelection(mPointContent.getText().length());
                        input_score = total_score;
                        mPointMoney.setText("积分，抵扣订单￥" + (input_score / doctor_score_rate));

                    } else {
                        input_score = inputs;
                        mPointMoney.setText("积分，抵扣订单￥" + (input_score / doctor_score_rate));
                    }
                } else {
                    // Empty or non-numeric text counts as no points.
                    input_score = 0;
                    mPointMoney.setText("积分，抵扣订单￥" + (input_score / doctor_score_rate));
                }

            }
        });
        mPointContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        mPointContent.setSelection(mPointContent.getText().length());
        mConfirmBtn = (TextView) findViewById(R.id.pssi_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pssi_cancel);
        mCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pssi_cancel:
                dismiss();
                break;
            case R.id.pssi_confirm:
                // The balance is checked only here. The watchers cap points by the order, not by
                // doctor_score.
                if (input_score > doctor_score) {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "积分不足！");
                    return;
                }
                // The listener runs after the dismiss. It gets the discount text as typed, in
                // points or yuan according to the display flag, together with input_score.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirmClick(mContent.getText().toString(), input_score);
                    }
                });

                break;
            case R.id.pssi_explain:
                listener.onDescClick(desc);
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_fee_set_input;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means unset, so the sheet takes the full window width.
        return popupInfo.maxWidth == 0 ?
                (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * Callbacks to the host. onConfirmClick gets the discount field's raw text, so the host has to
     * read it in points or yuan to match the display flag.
     */
    public interface ConsultationFeeSetInputListener {
        void onConfirmClick(String trim, int inputScore);

        void onCancelClick();

        void onDescClick(String desc);
    }
}
