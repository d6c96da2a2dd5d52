/*
 * Shows a centered form with a required title field and an optional remark field. On confirm, an
 * empty title shows a message and keeps the popup open. Otherwise the title and the remark, or ""
 * when no remark was typed, go to the listener and the popup is dismissed. Cancel just dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CommonlyUsedSavePopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    public CommonlyUsedSaveListener listener;

    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    private EditText mTitle;
    private EditText mRemark;

    /**
     * The superclass onCreate inflates the layout, so initView must run after it to find the
     * fields.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    public CommonlyUsedSavePopup(@NonNull Context context, CommonlyUsedSaveListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.pcs_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pcs_cancel);
        mCancelBtn.setOnClickListener(this);
        mTitle = findViewById(R.id.pcs_title);
        mRemark = findViewById(R.id.pcs_remark);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pcs_confirm:
                String title  = mTitle.getText().toString();
                String remark = "";
                // The title is checked exactly as typed, so a title made only of spaces passes
                // this test.
                if(TextUtils.isEmpty(title)){
                    CommonUtils.showMessage(MyApplication.getInstance(), "标题不能为空");
                } else {
                    // remark stays "" unless the field has text, so the listener never receives
                    // null.
                    if (!TextUtils.isEmpty(mRemark.getText().toString())) {
                        remark = mRemark.getText().toString();
                    }
                    // The listener is called before dismiss(), while the popup is still visible.
                    listener.onConfirmClick(title, remark);
                    dismiss();
                }
                break;
            case R.id.pcs_cancel:
                dismiss();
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
        return R.layout.popup_commonlyused_save;
    }

    public interface CommonlyUsedSaveListener {
        void onConfirmClick(String title, String remark);

        void onCancelClick();
    }

}
