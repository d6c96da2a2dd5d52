/*
 * A centered dialog asking whether to keep prescribing for one patient or choose another. The
 * heading pairs a coloured, underlined fixed phrase with a dark grey one. The patient's avatar is
 * shown only when a URL is present, with a summary line of name, sex and age. Close only
 * dismisses; the other and continue buttons dismiss first and then call the matching listener
 * method. On dismiss the popup unregisters itself from EventBus.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SelectPrescriptionPatientPopup extends CenterPopupView implements View.OnClickListener {
    public SelectPrescriptionPatientListener listener;
    private String pName;
    private String pAvatar;
    /**
     * 1 selects the label 男; any other value selects 女.
     */
    private int pSex;
    private int pAge;
    /**
     * 1 selects the month unit 月; any other value selects the year unit 岁.
     */
    private int pAgeUnit;
    private ImageView mAvatar;
    private TextView mInfo;
    private TextView mGoonBtn;
    private TextView mName;
    private ImageView mOtherBtn;

    public SelectPrescriptionPatientPopup(Context context, String pName, String pAvatar, int pSex, int pAge, int pAgeUnit, SelectPrescriptionPatientListener listener) {
        super(context);
        this.listener = listener;
        this.pName = pName;
        this.pAvatar = pAvatar;
        this.pSex = pSex;
        this.pAge = pAge;
        this.pAgeUnit = pAgeUnit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mName = findViewById(R.id.pssap_name);
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();

        String p = "复制此处方再次开方";

        int color = Color.parseColor("#A32125");

        CharSequence name = "以下患者";

        SpannableString ss = new SpannableString(name);

        // Both the colour span and the underline cover the whole first phrase and are set before
        // it is appended to the builder.
        ss.setSpan(CommonUtils.resultColorSpan(name.toString(), color), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan us = new UnderlineSpan();//下划线
        ss.setSpan(us, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(ss);
        // The second phrase is appended with its own dark grey colour span, so it is neither red
        // nor underlined.
        ssb.appendSpan(CommonUtils.resultColorSpan(p, Color.parseColor("#FF333333")), p);

        mName.setText(ssb);

        TextView mGoonBtn = findViewById(R.id.pssap_goon);
        // The patient's name is embedded in the continue button's label.
        mGoonBtn.setText("继续为患者"+pName+"开方");
        findViewById(R.id.pssap_close).setOnClickListener(this);
        findViewById(R.id.pssap_other).setOnClickListener(this);
        findViewById(R.id.pssap_goon).setOnClickListener(this);

        mAvatar = findViewById(R.id.pssap_avatar);
        mInfo = findViewById(R.id.pssap_info);

        // A null or empty avatar URL hides the image instead of loading anything.
        if (!TextUtils.isEmpty(pAvatar)) {
            mAvatar.setVisibility(VISIBLE);
            GlideLoader.setCirclePicture(getContext(), mAvatar, pAvatar);
        } else {
            mAvatar.setVisibility(GONE);
        }

        // For example, pName "A", pSex 2, pAge 6 and pAgeUnit 1 give "A-女-6月".
        mInfo.setText(pName + "-" + (pSex == 1 ? "男" : "女") + "-" + pAge + (pAgeUnit == 1 ? "月" : "岁"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pssap_close:
                // Dismisses without telling the listener.
                SelectPrescriptionPatientPopup.this.dismiss();
                break;
            case R.id.pssap_other:
                // The listener runs only after the dismissal completes, so it can safely open
                // further screens.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onOtherClick();
                    }
                });
                break;
            case R.id.pssap_goon:
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onGoonClick();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal handling.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getMaxWidth() {
        // Uses the full window width unless a maxWidth was configured.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_prescription_patient;
    }

    public interface SelectPrescriptionPatientListener {
        void onGoonClick();

        void onOtherClick();
    }
}
