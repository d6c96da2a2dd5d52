/*
 * Shows a bottom sheet for converting remaining points, where the user types an amount and sees
 * the converted value. A TextWatcher divides the typed integer by score_rate for display and caps
 * entries above point by resetting the text to point. The all button fills in point. Confirm
 * parses the text and passes a nonzero integer to onConfirm after dismissing. Validation messages
 * go out through the listener's onShowMessage rather than being shown here.
 */
package com.garrovia.doctor.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PointExchangePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;

    private int point;//剩余积分

    private float score_rate; //兑换比例

    private TextView income;

    private EditText num;

    private TextView exchangeNum;//兑换积分处理

    private TextView all;

    private TextView confirmBtn;
    private PointExchangeListener listener;

    public PointExchangePopup(Context context, int point, float score_rate, PointExchangeListener listener) {
        super(context);
        this.mContext = context;
        this.point = point;
        this.score_rate = score_rate;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        income = findViewById(R.id.tv_income);
        // The label text is followed directly by the remaining point balance.
        income.setText("我的积分" + point);
        exchangeNum = findViewById(R.id.tv_exchange_num);
        num = findViewById(R.id.tv_num);
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank or non-integer text, or a number beyond int range, leaves the previous
                // converted amount as it was.
                if (editable.toString().trim().length() > 0 && CommonUtils.isInteger(editable.toString().trim())) {
                    int total;
                    try {
                        total = Integer.parseInt(editable.toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Resetting the text runs this watcher again, and that pass finds total equal
                    // to point. With point 500 and rate 10, typing 800 shows the message, sets the
                    // text to 500, then shows 50.0.
                    if (total > point) {
                        listener.onShowMessage("超出可用积分");
                        num.setText(point + "");
                    } else {
                        // Float division, so with score_rate 10 an input of 25 shows 2.5.
                        exchangeNum.setText("" + total / score_rate);
                    }
                }


            }
        });

        all = findViewById(R.id.tv_all);
        all.setOnClickListener(this);

        confirmBtn = findViewById(R.id.tv_exchange_confirm);
        confirmBtn.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Setting the text runs the watcher, which shows the converted amount for the full
                // balance.
                num.setText(point + "");
                break;
            case R.id.tv_exchange_confirm:
                // Only blank input is caught here; parsing and the zero check follow.
                if (num.getText().toString().trim().length() > 0) {
                    int number;
                    try {
                        number = Integer.parseInt(num.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        listener.onShowMessage("请输入有效积分");
                        break;
                    }
                    // Text that is not a valid int and a literal 0 are rejected here. Any other
                    // value goes to onConfirm.
                    if (number == 0) {
                        listener.onShowMessage("兑换积分不能未0");
                    } else {
                        final int exchange = number;
                        delayDismissWith(0, new Runnable() {
                            @Override
                            public void run() {
                                // The value is read at click time and passed after the dismiss.
                                listener.onConfirm(exchange);
                            }
                        });
                    }


                } else {
                    listener.onShowMessage("输入不能为空");
                }

                break;
        }
    }


    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet takes the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_point_exchange;
    }

    public interface PointExchangeListener {

        void onShowMessage(String message);

        void onConfirm(int number);
    }
}
