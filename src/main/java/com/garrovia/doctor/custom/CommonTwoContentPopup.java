/*
 * Shows a centered confirmation dialog with a title and a body text, both passed to the
 * constructor and bound to the layout's views once the popup is created. Tapping confirm calls the
 * listener's onConfirmClick and then dismisses the popup, while tapping cancel closes it without
 * calling the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CommonTwoContentPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    public CommonTwoContentListener listener;

    private TextView mName;
    private TextView mContent;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    private String name;
    private String content;

    /**
     * Views are looked up here rather than in the constructor because the layout from
     * getImplLayoutId is only inflated during the superclass onCreate.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Only stores the texts and the listener, which initView applies to the views later.
     */
    public CommonTwoContentPopup(@NonNull Context context, String name, String content, CommonTwoContentListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.name = name;
        this.content = content;
    }

    private void initView() {
        mName = findViewById(R.id.pct_name);
        mName.setText(name);
        mContent = findViewById(R.id.pct_content);
        mContent.setText(content);
        mConfirmBtn = findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener is called before dismiss(), so it runs while the popup is still shown,
            // and it must be non-null or this tap throws.
            case R.id.pct_confirm:
                listener.onConfirmClick();
                dismiss();
                break;
            case R.id.pct_cancel:
                dismiss();
                break;
        }
    }

    /**
     * A maxWidth of 0 is treated as unset, so the popup may span the whole window, e.g. 1080 px on
     * a 1080 px wide window; any other value is used as is.
     */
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
        return R.layout.popup_common_two_content;
    }

    public interface CommonTwoContentListener {
        void onConfirmClick();

        void onCancelClick();
    }

}
