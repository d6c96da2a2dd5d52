/*
 * Shows a centered yes/no dialog with a title and confirm and cancel buttons, which can be
 * relabeled through the second constructor. Each button dismisses the popup first and then calls
 * the matching listener method, onConfirmClick or onCancelClick.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CommonTwoPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    public CommonTwoListener listener;

    private TextView mName;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    private String name;
    private String confirmName;
    private String cancelName;

    private boolean isConfirmHide;

    /**
     * initView runs only after the superclass onCreate has inflated the layout, because it looks
     * up views by id.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Leaves both button labels null, so the texts defined in the layout are kept.
     */
    public CommonTwoPopup(@NonNull Context context, String name, CommonTwoListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.name = name;
    }

    public CommonTwoPopup(@NonNull Context context, String name, String confirmName, String cancelName, CommonTwoListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.name = name;
        this.confirmName = confirmName;
        this.cancelName = cancelName;
    }

    private void initView() {
        mName = findViewById(R.id.pct_name);
        mName.setText(name);
        mConfirmBtn = findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);

        // Null or empty labels are skipped and keep the layout's default text, e.g. passing "" for
        // confirmName and "Later" for cancelName changes only the cancel button.
        if (!TextUtils.isEmpty(confirmName)) {
            mConfirmBtn.setText(confirmName);
        }
        if (!TextUtils.isEmpty(cancelName)) {
            mCancelBtn.setText(cancelName);
        }

    }

    public void setHide(boolean hide) {
        isConfirmHide = hide;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pct_confirm:
                // delayDismissWith with a zero delay closes the popup at once and runs the
                // listener only after dismissal is done.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirmClick();
                    }
                });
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


    /**
     * A maxWidth of 0 is treated as unset and replaced by the whole window width, while a nonzero
     * value set by the caller wins.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    /**
     * Caps the popup height at the full screen height.
     */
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
        return R.layout.popup_common_two;
    }

    public interface CommonTwoListener {
        void onConfirmClick();

        void onCancelClick();
    }

}
