/*
 * Shows a centered prompt with an optional message line, a remind toggle, and confirm and cancel
 * buttons. Views are looked up and wired in onCreate, so the message text must be passed to the
 * constructor. isRemind starts false and only the toggle row flips it. Confirm dismisses the
 * dialog and then passes the current value to the listener, while cancel just dismisses without
 * calling it.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionCheckDrugsPromptPopup extends CenterPopupView implements View.OnClickListener{
    private TextView mCancelBtn;//取消
    private TextView mConfirmBtn;//确定
    private TextView mInfo1;//信息1
    private LinearLayout mSelectLl;
    private ImageView mSelectIv;//选中
    private Context mContext;
    private String info1;
    private boolean isRemind=false;

    public PrescriptionCheckDrugsPromptPopup( Context context,String info11, final PrescriptionCheckDrugsPromptListener prescriptionCheckDrugsPromptListener) {
        super(context);
        this.mContext=context;
        listener=prescriptionCheckDrugsPromptListener;
        this.info1=info11;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }
    private void initView(){
        mInfo1=(TextView)findViewById(R.id.pct_info1);
        // TextUtils.isEmpty covers both null and empty text, so either case hides the message line
        // instead of showing a blank one.
        if (TextUtils.isEmpty(info1)){
            mInfo1.setVisibility(View.GONE);
        }else {
            mInfo1.setVisibility(View.VISIBLE);
            mInfo1.setText(info1);
        }
        mSelectLl = (LinearLayout) findViewById(R.id.pct_select_ll);//选中点击
        mSelectLl.setOnClickListener(this);
        mSelectIv = (ImageView) findViewById(R.id.pct_select_iv);//选中

        mConfirmBtn = (TextView) findViewById(R.id.pct_confirm);//确定
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pct_cancel);//取消
        mCancelBtn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pct_select_ll:
                // Each tap flips the flag and swaps the icon to match, so the icon always shows
                // the value confirm will report.
                isRemind=!isRemind;
                if (isRemind) {
                    mSelectIv.setImageResource(R.mipmap.multiple_select);
                }else {
                    mSelectIv.setImageResource(R.mipmap.multipe_normal);
                }
                break;
            case R.id.pct_confirm:
                //确定
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirmClick(isRemind);
                    }
                });
                break;
            case R.id.pct_cancel:
                //取消
                dismiss();
                break;
        }
    }
    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 in the popup settings means none was set, so the full window width is
        // used; any other value is returned as is.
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
        return R.layout.popup_prescription_check_drugs_prompt;
    }
    /**
     * 全局回调
     */
    public PrescriptionCheckDrugsPromptListener listener;

    public interface PrescriptionCheckDrugsPromptListener {
        void onConfirmClick(boolean isRemind);
    }
}
