/*
 * Shows a centered confirmation dialog with up to five optional info lines, an optional bonus
 * drop-down row, a remind toggle, and confirm and cancel buttons. The constructor only stores
 * values, and onCreate builds the views. It hides each info line whose text is null or empty and
 * shows the bonus row only when show_order_bonus is 1. Tapping the row hands control to the
 * listener, and the caller writes the chosen name back with setBonus. Confirm dismisses and then
 * reports the toggle; cancel dismisses with no callback.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionConfirmPopup extends CenterPopupView implements View.OnClickListener {
    private TextView mName;//名称
    private TextView mInfo1;//信息1
    private TextView mInfo2;//信息2
    private TextView mInfo3;//信息3
    private TextView mInfo4;//信息4
    private TextView mInfo5;//信息5
    private TextView mCancelBtn;//取消
    private TextView mConfirmBtn;//确定
    private LinearLayout mSelectLl;
    private ImageView mSelectIv;//选中
    private LinearLayout mSpinnerLl;//可选择优惠卷
    private LinearLayout mSpinnerClick;//选择优惠卷
    private TextView mSpinnerTxt;//显示下拉Text
    private ImageView mSpinnerDesc;//下拉功能说明
    private Context mContext;
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;
    private boolean isRemind=false;
    /**
     * Only 1 shows the bonus row; 0 or any other value hides it.
     */
    private int show_order_bonus;
    /**
     * Help text for the bonus row. When it is null or empty, the help icon is hidden and no help
     * popup can be opened.
     */
    private String order_bonus_tips;

    public PrescriptionConfirmPopup(Context context, int shb, String obt, String info11, String info22, String info33, String info44, String info55, final PrescriptionConfirmListener prescriptionConfirmListener) {
        super(context);
        this.mContext = context;
        listener = prescriptionConfirmListener;
        this.info1 = info11;
        this.info2 = info22;
        this.info3 = info33;
        this.info4 = info44;
        this.info5 = info55;
        this.show_order_bonus=shb;
        this.order_bonus_tips=obt;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mName = (TextView) findViewById(R.id.pct_name);
        mInfo1 = (TextView) findViewById(R.id.pct_info1);
        // All five lines follow the same rule: TextUtils.isEmpty hides the view for null or empty
        // text, and otherwise the view is shown with the text.
        if (TextUtils.isEmpty(info1)) {
            mInfo1.setVisibility(View.GONE);
        } else {
            mInfo1.setVisibility(View.VISIBLE);
            mInfo1.setText(info1);
        }
        mInfo2 = (TextView) findViewById(R.id.pct_info2);
        if (TextUtils.isEmpty(info2)) {
            mInfo2.setVisibility(View.GONE);
        } else {
            mInfo2.setVisibility(View.VISIBLE);
            mInfo2.setText(info2);
        }
        mInfo3 = (TextView) findViewById(R.id.pct_info3);
        if (TextUtils.isEmpty(info3)) {
            mInfo3.setVisibility(View.GONE);
        } else {
            mInfo3.setVisibility(View.VISIBLE);
            mInfo3.setText(info3);
        }
        mInfo4 = (TextView) findViewById(R.id.pct_info4);
        if (TextUtils.isEmpty(info4)) {
            mInfo4.setVisibility(View.GONE);
        } else {
            mInfo4.setVisibility(View.VISIBLE);
            mInfo4.setText(info4);
        }
        mInfo5 = (TextView) findViewById(R.id.pct_info5);
        if (TextUtils.isEmpty(info5)) {
            mInfo5.setVisibility(View.GONE);
        } else {
            mInfo5.setVisibility(View.VISIBLE);
            mInfo5.setText(info5);
        }
        //下拉
        mSpinnerLl = (LinearLayout) findViewById(R.id.pct_drop_down_ll);
        mSpinnerClick = (LinearLayout) findViewById(R.id.pct_drop_down_click);
        mSpinnerTxt = (TextView) findViewById(R.id.pct_drop_down_txt);
        mSpinnerDesc = (ImageView) findViewById(R.id.pct_drop_down_desc);

        if (show_order_bonus==1){
            mSpinnerLl.setVisibility(View.VISIBLE);
            // The popup only forwards the tap; picking a bonus and calling setBonus with its name
            // is left to the listener's side.
            mSpinnerClick.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSpinnerClick();
                }
            });
            if (TextUtils.isEmpty(order_bonus_tips)){
                mSpinnerDesc.setVisibility(View.GONE);
            }else {
                mSpinnerDesc.setVisibility(View.VISIBLE);
                mSpinnerDesc.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The help popup gets an empty confirm handler, so closing it changes
                        // nothing in this dialog.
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
        }else {
            mSpinnerLl.setVisibility(View.GONE);
        }
        mSelectLl = (LinearLayout) findViewById(R.id.pct_select_ll);
        mSelectLl.setOnClickListener(this);
        mSelectIv = (ImageView) findViewById(R.id.pct_select_iv);

        mConfirmBtn = (TextView) findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);
    }

    /**
     * mSpinnerTxt is assigned only in initView, so this must be called after the popup has been
     * created; before that the field is still null.
     */
    public void setBonus(String name){
        mSpinnerTxt.setText(name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pct_select_ll:
                // The flag and icon flip on every tap, but the hint below is only checked when the
                // flag turns on.
                isRemind = !isRemind;
                if (isRemind) {
                    mSelectIv.setImageResource(R.mipmap.multiple_select);
                    // The hint is shown only while the stored value is 0, and the value is saved
                    // before the hint is built, so whether later toggles show it again depends on
                    // what getPrescriptionVisiable returns then.
                    if (CommonUtils.getPrescriptionVisiable()==0) {
                        CommonUtils.savePrescriptionVisiable();
                        // The hint is built on the app's current activity rather than on this
                        // popup's context. Touching outside and pressing back are both disabled
                        // for it.
                        TextPromptPopup textPromptPopup = new TextPromptPopup(AppManager.getAppManager().currentActivity(), new TextPromptPopup.TextPromptListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, "提示", "若需处方确认提醒，请在 服务设置->开方设置 中开启");
                        new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(textPromptPopup)
                                .show();
                    }
                } else {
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
        // Falls back to the full window width when maxWidth is left at 0.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the full screen height, so tall content is limited only by the
        // screen.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prescription_confirm;
    }

    /**
     * 全局回调
     */
    public PrescriptionConfirmListener listener;

    public interface PrescriptionConfirmListener {
        void onConfirmClick(boolean isRemind);

        void onSpinnerClick();
    }
}
