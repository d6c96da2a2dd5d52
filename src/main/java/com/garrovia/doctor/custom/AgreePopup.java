/*
 * Centered consent popup that explains updated agreements and lets the user open each document,
 * accept or decline. Every tappable view is mapped to a fixed main_name code in a ListenerBean and
 * handed to AgreeListener.onMainClick. The listener alone decides what opening, agreeing or
 * declining means and when to dismiss. The introductory paragraph is assembled from three colored
 * text spans at creation.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.custom.listener.AgreeListener;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class AgreePopup extends CenterPopupView implements View.OnClickListener {

    private Context context;
    /**
     * mDec1Txt shows the composed introduction. The four document links and the two buttons are
     * the only views wired to onClick.
     */
    private TextView mDec1Txt, mYsxyTxt, mYszcTxt, mInformationTxt, mSdkTxt, mNoBtn, mYesBtn;
    private AgreeListener listener;
    public AgreePopup(Context context, AgreeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();

    }

    @Override
    public void onClick(View v) {
        ListenerBean listenerBean;
        // The codes sent are ysxy, yszc, information and sdk for the four document links, and no
        // and yes for the two buttons. Any listener that matches on these strings must change
        // along with them.
        switch (v.getId()) {
            case R.id.popup_agree_ysxy_txt:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("ysxy");
                listener.onMainClick(listenerBean);
                break;
            case R.id.popup_agree_yszc_txt:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("yszc");
                listener.onMainClick(listenerBean);
                break;
            case R.id.popup_agree_information_txt:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("information");
                listener.onMainClick(listenerBean);
                break;
            case R.id.popup_agree_sdk_txt:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("sdk");
                listener.onMainClick(listenerBean);
                break;
            case R.id.popup_agree_no_btn:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("no");
                listener.onMainClick(listenerBean);
                break;
            case R.id.popup_agree_yes_btn:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("yes");
                listener.onMainClick(listenerBean);
                break;
            // Views without this click listener never reach onClick; the default branch only
            // absorbs unexpected ids.
            default:
                break;
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        mDec1Txt = (TextView) findViewById(R.id.popup_agree_dec_txt1);
        mYsxyTxt = (TextView) findViewById(R.id.popup_agree_ysxy_txt);
        mYsxyTxt.setOnClickListener(this);
        mYszcTxt = (TextView) findViewById(R.id.popup_agree_yszc_txt);
        mYszcTxt.setOnClickListener(this);
        mInformationTxt = (TextView) findViewById(R.id.popup_agree_information_txt);
        mInformationTxt.setOnClickListener(this);
        mSdkTxt = (TextView) findViewById(R.id.popup_agree_sdk_txt);
        mSdkTxt.setOnClickListener(this);
        mNoBtn = (TextView) findViewById(R.id.popup_agree_no_btn);
        mNoBtn.setOnClickListener(this);
        mYesBtn = (TextView)findViewById(R.id.popup_agree_yes_btn);
        mYesBtn.setOnClickListener(this);
        // Spans are appended in order, so the text reads introduction, document titles, then
        // explanation. Only the titles use the accent color #A32125; the surrounding text uses
        // gray #555555.
        SDSpannableStringBuilder mBuilder = new SDSpannableStringBuilder();
        String con1 = "我们依照新的监管条例要求更新了";
        mBuilder.appendSpan(CommonUtils.resultColorSpan(con1, Color.parseColor("#555555")), con1);
        String con2 = "《用户协议》《隐私政策》《信息共享清单》《第三方SDK清单》";
        mBuilder.appendSpan(CommonUtils.resultColorSpan(con2, Color.parseColor("#A32125")), con2);
        String con3 = "，为采取相应安全保护措施，尽力保护您的个人信息安全可控，说明如下：";
        mBuilder.appendSpan(CommonUtils.resultColorSpan(con3, Color.parseColor("#555555")), con3);
        // Set once at creation; the text does not change while the popup is shown.
        mDec1Txt.setText(mBuilder);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 设置布局
     */
    @Override
    protected int getImplLayoutId() {
        // popup_agree must contain every id looked up in initView, since each view found there is
        // used straight away.
        return R.layout.popup_agree;
    }

}
