/*
 * A centered two-button dialog showing a caller-supplied message and cancel label, reporting the
 * choice through DjTwoListener. Confirm calls dismiss() and then onConfirmClick at once, without
 * waiting for the dismiss animation; cancel passes onCancelClick to delayDismissWith with no
 * delay, so XPopup runs it after the dismissal completes.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class DjTwoPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private TextView mName;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    private String name;
    private String cancelName;

    /**
     * Must be non-null before either button is tapped, since onClick calls it without a check.
     */
    public DjTwoListener listener;

    public DjTwoPopup(Context context, String name, String cancelName, DjTwoListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.name = name;
        this.cancelName = cancelName;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mName = findViewById(R.id.pct_name);
        mName.setText(name);

        mConfirmBtn = findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pct_cancel);
        // Only the cancel label is customizable; the confirm text comes from the layout.
        mCancelBtn.setText(cancelName);
        mCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pct_confirm:
                dismiss();
                listener.onConfirmClick();
                break;
            case R.id.pct_cancel:
                delayDismissWith(0,new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancelClick();
                    }
                });
                break;
        }
    }

    /**
     * A maxWidth of 0 means unset, so the dialog may span the full window width.
     */
    @Override
    protected int getMaxWidth() {
        //返回最大 宽度
        return popupInfo.maxWidth==0? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f):popupInfo.maxWidth;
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
        return R.layout.dj_two;
    }

    /**
     * One of these is called per button tap, after dismissal has begun.
     */
    public interface DjTwoListener {
        void onConfirmClick();
        void onCancelClick();
    }
}
