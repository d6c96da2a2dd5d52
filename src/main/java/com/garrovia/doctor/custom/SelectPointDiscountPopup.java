/*
 * A bottom sheet for entering how many points to spend on an order. A points-per-currency rate is
 * read from ACache, defaulting to 1, and the discount shown is input_score divided by that rate. A
 * text watcher caps the entry at order_fee times the rate and keeps input_score in step with the
 * field. Confirm checks input_score against the doctor's balance, then dismisses and reports the
 * points. The explain row appears only when desc is non-empty and forwards desc to the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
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

public class SelectPointDiscountPopup extends BottomPopupView implements View.OnClickListener {
    public SelectDiscountPopupListener listener;
    private Context mContext;

    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    private TextView mPoint;
    private TextView mPointMoney;
    private EditText mPointContent;
    private LinearLayout mExplain;
    private String desc;

    /**
     * Order fee in currency units; together with the rate it caps how many points can be entered.
     */
    private float order_fee = 0;
    /**
     * Points currently entered: starts from the caller's value, is updated by the text watcher and
     * is what confirm reports.
     */
    private int input_score = 0;
    /**
     * The doctor's remaining balance; checked only when confirm is pressed.
     */
    private int doctor_score = 0;
    /**
     * Points per currency unit, loaded in onCreate and used both to cap the entry and to convert
     * points to money.
     */
    private float doctor_score_rate = 0;

    public SelectPointDiscountPopup(Context context, String desc, int myscore, int inscore, float order_fee, SelectDiscountPopupListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.input_score = inscore;
        this.order_fee = order_fee;
        this.doctor_score = myscore;
        this.desc = desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mExplain = findViewById(R.id.psd_explain);
        if (TextUtils.isEmpty(desc)) {
            mExplain.setVisibility(GONE);
        } else {
            mExplain.setVisibility(VISIBLE);
        }
        mExplain.setOnClickListener(this);

        // A missing cache entry falls back to 1; a present one is cast straight to float.
        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        // A rate of zero, a negative rate or a tiny rate is replaced by 1, so the divisions below
        // stay finite.
        if (doctor_score_rate < 0.001f) {
            doctor_score_rate = 1;
        }

        mPoint = findViewById(R.id.psd_point);
        mPoint.setText("积分优惠(当前剩余" + doctor_score + "积分)");
        mPointMoney = findViewById(R.id.psd_point_money);
        // Float division, so 250 points at a rate of 100 shows ¥2.5.
        mPointMoney.setText("积分，抵扣订单￥" + input_score / doctor_score_rate);
        mPointContent = findViewById(R.id.psd_point_txt);
        // Zero leaves the field empty. This runs before the watcher is added, so the prefilled
        // value does not pass through the cap below.
        if (input_score > 0) {
            String tmp = "" + input_score;
            mPointContent.setText(tmp);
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
                // Text that CommonUtils.isInteger rejects, such as a cleared field, resets
                // input_score to 0.
                if (CommonUtils.isInteger(s.toString())) {
                    int score = Integer.parseInt(s.toString());
                    // The cap is truncated to an int: a fee of 12.5 at a rate of 100 allows 1250,
                    // so typing 1300 is replaced by 1250.
                    int s_score = (int) (order_fee * doctor_score_rate);
                    if (score > s_score) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "优惠金额不能大于实际订单费");
                        // This setText fires afterTextChanged again with the capped value, which
                        // then takes the else branch. Moving the selection keeps the cursor after
                        // the last digit.
                        mPointContent.setText("" + s_score);
                        mPointContent.setSelection(mPointContent.getText().length());
                        input_score = s_score;
                        mPointMoney.setText("积分，抵扣订单￥" + input_score / doctor_score_rate);
                    } else {
                        input_score = score;
                        mPointMoney.setText("积分，抵扣订单￥" + input_score / doctor_score_rate);
                    }
                } else {
                    input_score = 0;
                    mPointMoney.setText("积分，抵扣订单￥" + input_score / doctor_score_rate);
                }
            }
        });
        // Limits the keyboard to digits.
        mPointContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        mPointContent.setSelection(mPointContent.getText().length());

        mConfirmBtn = findViewById(R.id.psd_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.psd_cancel);
        mCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.psd_cancel:
                SelectPointDiscountPopup.this.dismiss();
                break;
            case R.id.psd_confirm:
                // The entry is capped only by the order fee, so the balance is checked here; on
                // failure a message shows and the popup stays open.
                if (input_score > doctor_score) {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "积分不足！");
                    break;
                } else {
                    // Dismisses with no delay and calls the listener with input_score once the
                    // dismissal has finished.
                    delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            listener.onConfirmClick(input_score);
                        }
                    });
                    break;
                }
            case R.id.psd_explain:
                // Forwards the description without dismissing the popup.
                listener.onDescClick(desc);
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // Uses the full window width unless a maxWidth was configured.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_point_discount;
    }

    //弹窗状态转变监听器
    public interface SelectDiscountPopupListener {
        /**
         * Receives a number of points, not a money amount.
         */
        void onConfirmClick(int discount);

        void onDescClick(String desc);

        /**
         * Not called from this class; cancel only dismisses.
         */
        void onCloseClick();
    }
}
