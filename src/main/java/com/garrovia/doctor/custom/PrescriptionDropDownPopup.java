/*
 * Shows a centered dialog holding only a bonus drop-down row, its optional help icon, and confirm
 * and cancel buttons. Views are found in onCreate. The drop-down row is always clickable and just
 * forwards the tap to the listener, and the caller can show a chosen name through setBonus.
 * Confirm dismisses and then calls the listener with no arguments, so this class passes no bonus
 * back; cancel only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionDropDownPopup extends CenterPopupView implements View.OnClickListener {
    private TextView mCancelBtn;//取消
    private TextView mConfirmBtn;//确定
    private LinearLayout mSpinnerLl;//可选择优惠卷
    private LinearLayout mSpinnerClick;//选择优惠卷
    private TextView mSpinnerTxt;//显示下拉Text
    private ImageView mSpinnerDesc;//下拉功能说明
    private Context mContext;
    /**
     * Help text. When it is null or empty, the help icon is hidden and gets no click handler.
     */
    private String order_bonus_tips;//说明

    public PrescriptionDropDownPopup(Context context, String obt, final PrescriptionDropDownListener prescriptionDropDownListener) {
        super(context);
        this.mContext = context;
        listener = prescriptionDropDownListener;
        this.order_bonus_tips = obt;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        //下拉
        mSpinnerLl = (LinearLayout) findViewById(R.id.pct_drop_down_ll);
        mSpinnerClick = (LinearLayout) findViewById(R.id.pct_drop_down_click);
        mSpinnerTxt = (TextView) findViewById(R.id.pct_drop_down_txt);
        mSpinnerDesc = (ImageView) findViewById(R.id.pct_drop_down_desc);
        // The row is wired unconditionally; unlike the confirm dialog, there is no visibility flag
        // here.
        mSpinnerClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSpinnerClick();
            }
        });
        if (TextUtils.isEmpty(order_bonus_tips)) {
            mSpinnerDesc.setVisibility(View.GONE);
        } else {
            mSpinnerDesc.setVisibility(View.VISIBLE);
            mSpinnerDesc.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new help popup with an empty confirm handler and shows it
                    // over a shadowed background.
                    TextPromptPopup prescriptionConfirmPopup = new TextPromptPopup(getContext(), new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }
                    }, "说明", order_bonus_tips);
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(prescriptionConfirmPopup)
                            .show();
                }
            });
        }
        mConfirmBtn = (TextView) findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);
    }

    /**
     * Only valid after onCreate, since mSpinnerTxt is assigned in initView and is null before
     * then.
     */
    public void setBonus(String name) {
        mSpinnerTxt.setText(name);
    }

    @Override
    public void onClick(View v) {
        // Only confirm and cancel are routed here; the row and the help icon have their own
        // handlers.
        switch (v.getId()) {
            case R.id.pct_confirm:
                //确定
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirmClick();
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
        // A maxWidth of 0 means unset, so the whole window width is used.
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
        return R.layout.popup_prescription_drop_down;
    }

    /**
     * 全局回调
     */
    public PrescriptionDropDownListener listener;

    public interface PrescriptionDropDownListener {
        void onConfirmClick();

        void onSpinnerClick();
    }
}
