/*
 * Bottom sheet that collects an Alipay account number for the current doctor or assistant, whose
 * name is read from ACache and shown in a TextView. The close icon dismisses the sheet. The
 * confirm button rejects an empty account through listener.onShowToast; otherwise it passes the
 * cached name and the typed account to listener.onConfirmClick. Confirming does not dismiss the
 * sheet, so the listener decides when to close it.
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

public class AddAlipayPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ImageView mCloseBtn;
    private TextView mName;
    private TextView mConfirmBtn;
    private EditText mAlipayNo;
    private String doctor_name;
    /**
     * A value of 1 selects the assistant name from the cache; any other value selects the doctor
     * name.
     */
    private int is_assistant;

    public AddAlipayListener listener;

    public AddAlipayPopup(Context context,int is_assistant,AddAlipayListener listener) {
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
        // The name is read once, when the sheet is created, and that same value is later passed to
        // onConfirmClick even if the cache changes in the meantime.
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

        mAlipayNo = (EditText) findViewById(R.id.pab_alipayno);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pab_close:
                dismiss();
                break;
            case R.id.pab_confirm:
                // Only emptiness is checked, so whitespace or malformed input is passed on exactly
                // as typed.
                if (TextUtils.isEmpty(mAlipayNo.getText().toString())) {
                    listener.onShowToast("银行卡号不能为空");
                    return;
                }
                listener.onConfirmClick(doctor_name,mAlipayNo.getText().toString());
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
        // A maxWidth of 0 means unset, so the sheet takes the full window width; otherwise the
        // configured width is kept.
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
        return R.layout.popup_add_alipay;
    }

    public interface AddAlipayListener {
        void onConfirmClick(String name,String alipayNo);

        void onCancelClick();

        void onShowToast(String msg);
    }
}
