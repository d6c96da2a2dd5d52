/*
 * Shows a centered dialog with a link and a block of text, each with its own copy button, plus a
 * close control. The constructor stores the two strings and onCreate displays them. A copy button
 * passes its string to the listener and leaves the dialog open, so both strings can be copied in
 * one visit; only the close control dismisses the dialog. This class does no copying itself, which
 * is left to the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionResultShareCopyPopup extends CenterPopupView implements View.OnClickListener{
    private TextView textLink;//链接详情
    private TextView copyLink;//复制链接
    private TextView textText;//文字详情
    private TextView copyText;//复制文字
    private LinearLayout close;
    private Context mContext;
    /**
     * Link text, used both for display and as the value sent on copy, so the shown link and the
     * copied link always match.
     */
    private String clink;
    private String ctext;
    public PrescriptionResultShareCopyPopup( Context context,String cl, String ct, final PrescriptionResultShareCopyListener prescriptionResultShareCopyListener) {
        super(context);
        this.mContext=context;
        this.clink=cl;
        this.ctext=ct;
        listener=prescriptionResultShareCopyListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }
    private void initView(){
        textLink = (TextView) findViewById(R.id.text_link);
        textLink.setOnClickListener(this);
        textLink.setText(clink);
        copyLink = (TextView) findViewById(R.id.copy_link);
        copyLink.setOnClickListener(this);

        textText = (TextView) findViewById(R.id.text_text);
        textText.setOnClickListener(this);
        textText.setText(ctext);
        copyText = (TextView) findViewById(R.id.copy_text);
        copyText.setOnClickListener(this);

        // The close control is a layout rather than a button, but it takes clicks in the same way.
        close = (LinearLayout) findViewById(R.id.p_close);
        close.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no dismiss here, so each repeated tap calls the listener again.
            case R.id.copy_link:
                //复制链接
                listener.onCopyClick(clink);
                break;
            case R.id.copy_text:
                //复制文字
                listener.onCopyClick(ctext);
                break;
            case R.id.p_close:
                //关闭
                dismiss();
                break;
        }
    }
    @Override
    protected int getMaxWidth() {
        // Falls back to the full window width when maxWidth is 0.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }
    @Override
    protected int getMaxHeight() {
        // The height cap is the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prescription_share_copy;
    }
    /**
     * 全局回调
     */
    public PrescriptionResultShareCopyListener listener;

    public interface PrescriptionResultShareCopyListener {
        void onCopyClick(String str);
    }
}
