/*
 * Shows a bottom sheet for editing a withdrawal bank account. Before the sheet is shown, it fills
 * the account holder's name from the application cache and fills the card number and bank from the
 * given withdrawal entry. On confirm it checks that both editable fields are filled, then hands
 * the name, card number and bank to EditBankListener. The close icon only dismisses the sheet.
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

public class EditBankPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;

    public EditBankListener listener;

    private ImageView mCloseBtn;
    private TextView mConfirmBtn;

    /**
     * Withdrawal entry whose account and bank name prefill the two input fields; it is read only
     * in initView.
     */
    private WithdrawalBean.WithdrawalListBean bean;

    private EditText mBankNo;
    private EditText mBankAddress;
    private TextView mName;
    private String doctor_name;
    /**
     * A value of 1 selects the assistant's cached name; any other value selects the doctor's
     * cached name.
     */
    private int is_assistant;

    public EditBankPopup(Context context, WithdrawalBean.WithdrawalListBean bean, int is_assistant, EditBankListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.bean = bean;
        this.is_assistant = is_assistant;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mName = (TextView) findViewById(R.id.pab_name);
        // The displayed name comes from the application-wide ACache, not from bean, and is kept in
        // doctor_name so that confirm sends exactly the name that was shown.
        if(is_assistant == 1){
            doctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_assistant_name);
        }else{
            doctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
        }
        mName.setText(doctor_name);
        mCloseBtn = (ImageView) findViewById(R.id.pab_close);
        mCloseBtn.setOnClickListener(this);
        mConfirmBtn = (TextView) findViewById(R.id.pab_confirm);
        mConfirmBtn.setOnClickListener(this);
        mBankNo = (EditText) findViewById(R.id.pab_bankno);
        mBankAddress = (EditText) findViewById(R.id.pab_bankaddress);

        mBankNo.setText(bean.getAccount());
        mBankAddress.setText(bean.getBank_name());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pab_close:
                dismiss();
                break;
            case R.id.pab_confirm:
                // Checks run card number first, then bank, so only the first empty field is
                // reported; whitespace-only input passes because TextUtils.isEmpty tests length
                // only.
                if(TextUtils.isEmpty(mBankNo.getText().toString())){
                    listener.onShowToast("银行卡号不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mBankAddress.getText().toString())){
                    listener.onShowToast("开户行不能为空");
                    return;
                }
                // Passes the raw field text without trimming; this branch does not dismiss the
                // popup.
                listener.onConfirmClick(doctor_name, mBankNo.getText().toString(), mBankAddress.getText().toString());
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means no limit was set, so the sheet falls back to the full window width
        // (factor 1f), e.g. 1080 px on a 1080 px window; any configured value wins.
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_bank;
    }

    public interface EditBankListener {
        void onCancelClick();

        void onConfirmClick(String name,String bankNo,String bankaddress);

        void onShowToast(String msg);
    }

}
