/*
 * Shows a positioned popup whose only content is the text passed to the constructor, written into
 * the ppt_content view on creation. The popup is limited to the window width, or a configured
 * maxWidth, and to the screen height.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PermissionTopPopup extends PositionPopupView implements View.OnClickListener {

    private Context mContext;
    private String content;
    private TextView mContent;

    public PermissionTopPopup(@NonNull Context context, String content) {
        super(context);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mContent = findViewById(R.id.ppt_content);
        mContent.setText(content);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the full window width is used; multiplying
        // by 1f and casting back gives the same integer width.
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
        return R.layout.popup_permission_top;
    }

    /**
     * The constructor does not take a listener, so callers assign this public field directly.
     */
    public PermissionTopListener listener;

    public interface PermissionTopListener {

        void onCancelClick();

        void onConfirmClick();
    }
}
