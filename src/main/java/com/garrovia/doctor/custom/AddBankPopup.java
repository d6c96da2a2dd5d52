/*
 * Bottom sheet that collects a bank card number and the opening bank for the current doctor or
 * assistant, whose name comes from ACache and is shown in a TextView. Close dismisses the sheet.
 * Confirm checks both fields and, when both are filled, hands the name, card number and bank to
 * listener.onConfirmClick without dismissing, which leaves closing to the listener. Validation
 * messages go back through listener.onShowToast.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.ACache;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class AddBankPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ImageView mCloseBtn;
    private TextView mName;
    private TextView mConfirmBtn;
    private EditText mBankNo,mBankAddress;
    private String doctor_name;
    /**
     * A value of 1 picks the cached assistant name; any other value picks the doctor name.
     */
    private int is_assistant;

    public AddBankListener listener;

    public AddBankPopup(Context context,int is_assistant, AddBankListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.is_assistant = is_assistant;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        mName = (TextView) findViewById(R.id.pab_name);
        // Read once here, so later cache changes do not reach the displayed or the confirmed name.
        if (is_assistant==1) {
            doctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_assistant_name);
        }else {
            doctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
        }
        mName.setText(doctor_name);
        mCloseBtn = (ImageView) findViewById(R.id.pab_close);
        mCloseBtn.setOnClickListener(this);
        mConfirmBtn = (TextView) findViewById(R.id.pab_confirm);
        mConfirmBtn.setOnClickListener(this);

        mBankNo = (EditText) findViewById(R.id.pab_bankno);
        mBankAddress = (EditText) findViewById(R.id.pab_bankaddress);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pab_close:
                dismiss();
                break;
            case R.id.pab_confirm:
                // Fields are checked in order, card number first and then bank. If both are empty,
                // only the card-number toast appears, because the return stops before the second
                // check.
                if (TextUtils.isEmpty(mBankNo.getText().toString())) {
                    listener.onShowToast("银行卡号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBankAddress.getText().toString())) {
                    listener.onShowToast("开户行不能为空");
                    return;
                }
                // Both fields are read again here, so the values sent are exactly what is typed
                // when confirm is tapped, untrimmed.
                listener.onConfirmClick(doctor_name,mBankNo.getText().toString(),mBankAddress.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 设置最大宽度
     */
    @Override
    protected int getMaxWidth() {
        // With maxWidth left at 0 the sheet uses the whole window width, for example 720 px on a
        // 720 px wide window.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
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
     * 设置布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_bank;
    }

    public interface AddBankListener {
        void onConfirmClick(String name,String bankNo,String bankAddress);

        void onCancelClick();

        void onShowToast(String msg);
    }
}
