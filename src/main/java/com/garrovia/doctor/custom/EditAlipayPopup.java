/*
 * Bottom sheet for editing the payout account of a doctor or an assistant. The name shown is read
 * from the ACache entry for the assistant or for the doctor, depending on is_assistant. The
 * account field starts with the value from the given WithdrawalListBean. Confirm hands the cached
 * name and the typed account to the listener when the field is not empty, and close only
 * dismisses.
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
import com.garrovia.doctor.core.bean.my.WithdrawalBean;
import com.garrovia.doctor.utils.ACache;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 支付宝设置  dialog
 */
public class EditAlipayPopup extends BottomPopupView implements View.OnClickListener {

    public EditAlipayListener listener;
    private Context mContext;

    //布局控件
    private TextView mName;
    private EditText mAlipayNo;

    private ImageView mCloseBtn;

    private TextView mConfirmBtn;

    private WithdrawalBean.WithdrawalListBean bean;

    /**
     * Any value other than 1 reads the doctor's cached name.
     */
    private int is_assistant;// 0：否 1：是


    /**
     * Filled in initView and sent unchanged on confirm. It is shown in a TextView, so the user
     * cannot edit it here.
     */
    private String doctor_name;

    public EditAlipayPopup(Context context, WithdrawalBean.WithdrawalListBean bean, int is_assistant, EditAlipayListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.bean = bean;
        this.is_assistant = is_assistant;//0：否 1：是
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
        mName = (TextView) findViewById(R.id.pab_name);
        //医生真实姓名
        if (is_assistant == 1) {
            doctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_assistant_name);
        } else {
            doctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);

        }
        mName.setText(doctor_name);
        mCloseBtn = (ImageView) findViewById(R.id.pab_close);
        mCloseBtn.setOnClickListener(this);
        mConfirmBtn = (TextView) findViewById(R.id.pab_confirm);
        mConfirmBtn.setOnClickListener(this);
        mAlipayNo = (EditText) findViewById(R.id.pab_alipayno);
        // bean is used without a null check, so the constructor must receive a non-null bean.
        mAlipayNo.setText(bean.getAccount());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pab_close:
                dismiss();
                break;
            case R.id.pab_confirm:
                // An empty field is reported through the listener's onShowToast rather than shown
                // here, and the popup stays open.
                if (TextUtils.isEmpty(mAlipayNo.getText().toString())) {
                    listener.onShowToast("银行卡号不能为空");
                    return;
                }

                // Unlike close, confirm does not call dismiss here.
                listener.onConfirmClick(doctor_name, mAlipayNo.getText().toString());
                break;

        }
    }

    public interface EditAlipayListener {
        void onConfirmClick(String name, String account);

        void onCancelClick();

        void onShowToast(String msg);
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set in the popup options, so the full window width is
        // used.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());//获取屏幕高度
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_alipay;
    }
}
