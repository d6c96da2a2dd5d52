/*
 * Shows a centered dialog with a name and confirm and cancel buttons, and reports the choice to a
 * listener. The two buttons order their work differently. Confirm calls the listener first and
 * dismisses afterwards, while cancel dismisses first and calls the listener once the dismissal has
 * run.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionInputTwoPopup extends CenterPopupView implements View.OnClickListener{
    private TextView mName;//名称
    private TextView mCancelBtn;//取消
    private TextView mConfirmBtn;//确定
    private Context mContext;
    private String name;
    /**
     * The name is only stored here; it is shown once onCreate runs.
     */
    public PrescriptionInputTwoPopup( Context context, String name, final PrescriptionInputTwoListener prescriptionInputTwoListener) {
        super(context);
        this.mContext=context;
        listener=prescriptionInputTwoListener;
        this.name=name;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }
    private void initView(){
        mName=(TextView)findViewById(R.id.pct_name);
        mName.setText(name);
        mConfirmBtn = (TextView) findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm runs onConfirmClick while the dialog is still showing, and only then
            // dismisses it.
            case R.id.pct_confirm:
                //确定
                listener.onConfirmClick();
                dismiss();
                break;
            // Cancel defers onCancelClick until the zero-delay dismissal has run.
            case R.id.pct_cancel:
                //取消
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancelClick();
                    }
                });
                break;
        }
    }
    @Override
    protected int getMaxWidth() {
        // Uses the whole window width unless a nonzero maxWidth was set.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }
    @Override
    protected int getMaxHeight() {
        // Height may grow to the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.prescription_input_two;
    }
    /**
     * 全局回调
     */
    public PrescriptionInputTwoListener listener;

    public interface PrescriptionInputTwoListener {
        void onConfirmClick();
        void onCancelClick();
    }
}
