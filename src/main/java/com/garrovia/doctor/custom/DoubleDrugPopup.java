/*
 * Centered popup that lets the user change a drug's dose multiple and previews the resulting
 * weight. The constructor stores the current multiple and the current weight. onCreate builds the
 * views: mLastTxt shows the weight for a multiple of one (now_weight / time_num), and mNowTxt
 * starts at now_weight. While the multiple is edited, a TextWatcher cuts it to one decimal and
 * sets mNowTxt to the one-multiple weight times the new value. Confirm parses the field and passes
 * the number to the listener, and the popup is then dismissed.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 药品倍数  dialog
 */
public class DoubleDrugPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Called on confirm without a null check, so it has to be set before the confirm button is
     * tapped.
     */
    public DoubleDrugListener listener;
    private Context mContext;

    //布局控件
    private EditText mDoubleEd;
    private TextView mLastTxt;
    private TextView mNowTxt;

    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    /**
     * Set once in the constructor and used as the divisor in every weight calculation. Editing the
     * field does not change it.
     */
    private float time_num;//倍数
    private float now_weight;//当前重量

    public DoubleDrugPopup(Context context, float time_num, float now_weight, DoubleDrugListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.now_weight = now_weight;
        this.time_num = time_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * 初始化布局控件
     */
    private void initView() {
        mDoubleEd = (EditText) findViewById(R.id.popup_dd_doubletxt);
        // Shows the float's string form, so a multiple of 2 appears as "2.0".
        mDoubleEd.setText("" + time_num);
        mDoubleEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    // Example: in "1.25" the dot is at index 1, and 4 - 1 - 1 = 2 digits follow
                    // it, so the text is cut to "1.2" and the cursor moves to the end. The setText
                    // call runs this watcher again with the shorter text, which then passes the
                    // check.
                    if (s.length() - 1 - index > 1) {
                        //判断输入的小数点后超过1位数
                        String temp = s.subSequence(0, index + 2).toString();
                        mDoubleEd.setText(temp);
                        mDoubleEd.setSelection(temp.length());
                        CommonUtils.showMessage(MyApplication.getInstance(), "最多只能输入一位小数");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that CommonUtils.isFloat rejects leaves mNowTxt at its last value.
                if (CommonUtils.isFloat(s.toString())) {

                    float num = Float.parseFloat(s.toString());
                    DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数，不足的补0
                    if (time_num > 1) {
                        //根据倍数计算药品的原重量
                        float last_weight = Float.parseFloat(df.format((now_weight / time_num) * num));
                        mNowTxt.setText("" + last_weight);
                    } else {
                        // For a multiple of 1 or less, now_weight / time_num is likewise the
                        // one-multiple weight.
                        float last_weight = Float.parseFloat(df.format((now_weight / time_num) * num));
                        mNowTxt.setText("" + last_weight);
                    }

                }

            }
        });
        mLastTxt = (TextView) findViewById(R.id.popup_dd_lasttxt);
        mNowTxt = (TextView) findViewById(R.id.popup_dd_nowtxt);
        mConfirmBtn = (TextView) findViewById(R.id.pdd_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pdd_cancel);
        mCancelBtn.setOnClickListener(this);

        // Selecting all on focus means the first keystroke replaces the whole multiple instead of
        // adding to it.
        mDoubleEd.setSelectAllOnFocus(true);//默认全选
        mDoubleEd.requestFocus();//默认获取焦点
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数，不足的补0
        // Example: now_weight 30 and time_num 3 show 10.0 as the weight of one multiple, while
        // mNowTxt starts at the unchanged current weight.
        float last_weight = Float.parseFloat(df.format(now_weight / time_num));
        mLastTxt.setText("" + last_weight);
        mNowTxt.setText("" + now_weight);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pdd_cancel:
                dismiss();
                break;
            case R.id.pdd_confirm:
                // If isFloat rejects the value, only an error toast is shown and the listener is
                // not called. The popup still dismisses below.
                if (CommonUtils.isFloat(mDoubleEd.getText().toString())) {

                    float num = Float.parseFloat(mDoubleEd.getText().toString());
                    listener.onConfirmClick(num);

                } else {
                    CommonUtils.showMessage(MyApplication.getInstance(), "输入有误，请检查");
                }
                dismiss();
                break;
        }
    }

    public interface DoubleDrugListener {
        void onConfirmClick(float num);

        void onCancelClick();
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 in the popup options means none was set, so the full window width is
        // used. The * 1f factor leaves the width unchanged.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup height at the full screen height.
        return XPopupUtils.getScreenHeight (getContext()) ;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_double_drug;
    }
}
