/*
 * Shows a centered two-button dialog whose title, confirm label and cancel label all come from the
 * constructor. The title is either one plain string or, when a second string is given, the two
 * strings joined with separate colors. Cancel always dismisses first and then calls onCancelClick.
 * Confirm does the same unless setHide(true) was called, in which case onConfirmClick runs and the
 * popup stays open, leaving closing to the caller.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CommonTwoCustomBtnPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    public CommonTwoCustomBtnListener listener;

    private TextView mName;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    private String name;
    private String name2;
    private String confirmName;
    private String cancelName;

    // When set, confirming notifies the listener without dismissing the popup
    private boolean isConfirmHide;

    /**
     * Runs after the superclass has inflated the layout, which initView needs for its view
     * lookups.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    public CommonTwoCustomBtnPopup(@NonNull Context context, String name, String name2, String confirmName, String cancelName, CommonTwoCustomBtnListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.name = name;
        this.name2 = name2;
        this.confirmName = confirmName;
        this.cancelName = cancelName;
    }

    private void initView() {
        mName = findViewById(R.id.pct_name);
        // With name2 null or empty only name is shown. Otherwise name and name2 are appended in
        // that order, so "Delete " and "record" render as one line with each part in its own
        // color.
        if (TextUtils.isEmpty(name2)) {
            mName.setText(name);
        } else {
            SDSpannableStringBuilder sb = new SDSpannableStringBuilder();
            sb.appendSpan(CommonUtils.resultColorSpan(name, Color.parseColor("#ff222222")), name);
            sb.appendSpan(CommonUtils.resultColorSpan(name2, Color.parseColor("#a32125")), name2);
            mName.setText(sb);
        }


        mConfirmBtn = findViewById(R.id.pct_confirm);
        mConfirmBtn.setText(confirmName);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pct_cancel);
        mCancelBtn.setText(cancelName);
        mCancelBtn.setOnClickListener(this);
    }

    /**
     * The flag is read on every confirm tap, so it can be set before showing the popup or changed
     * while it is open.
     */
    public void setHide(boolean hide) {
        isConfirmHide = hide;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pct_confirm:
                if (isConfirmHide) {
                    listener.onConfirmClick();
                } else {
                    // With a zero delay the popup starts dismissing at once, and the listener runs
                    // afterwards, once dismissal has finished.
                    delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            listener.onConfirmClick();
                        }
                    });
                }
                break;
            case R.id.pct_cancel:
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
        return R.layout.popup_common_two_custom_btn;
    }

    public interface CommonTwoCustomBtnListener {
        void onConfirmClick();

        void onCancelClick();
    }

}
