/*
 * Shows a centered XPopup dialog with a fixed two-part warning message, a line made of a label
 * plus the kefu string, and close and change controls. The caller supplies the kefu text and a
 * ChangeAddressListener in the constructor. onCreate builds the styled text and wires all three
 * clickable views to onClick, which forwards each tap to the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ChangeAddressPopup extends CenterPopupView implements  View.OnClickListener{

    private Context mContext;
    /**
     * Called in onClick without a null check, so it must be non-null before the user taps
     * anything.
     */
    public ChangeAddressListener listener;
    private String kefu;

    private ImageView mClose;
    private TextView mContent;
    private TextView mKefu;
    private LinearLayout mChange;

    public ChangeAddressPopup(Context mContext, String kefu,ChangeAddressListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.listener = listener;
        this.kefu = kefu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Runs from onCreate, after the popup_change_address layout is inflated, so findViewById can
     * resolve the pca_* views.
     */
    private void initView() {
        mClose = (ImageView) findViewById(R.id.pca_close);
        mClose.setOnClickListener(this);
        mContent = (TextView) findViewById(R.id.pca_txt);
        SDSpannableStringBuilder sdSpannableStringBuilder = new SDSpannableStringBuilder();
        // The two spans are appended in order into one text: the first in dark gray, the second in
        // a red accent.
        sdSpannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("您的药方选择了代煎，但您的地址",Color.parseColor("#FF333333")),"您的药方选择了代煎，但您的地址");
        sdSpannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("超出了该药房代煎配送范围",Color.parseColor("#A32125")),"超出了该药房代煎配送范围");
        mContent.setText(sdSpannableStringBuilder);
        mChange = (LinearLayout) findViewById(R.id.pca_change);
        mChange.setOnClickListener(this);
        mKefu = (TextView) findViewById(R.id.pca_kefu);
        mKefu.setOnClickListener(this);
        SDSpannableStringBuilder kefuBuilder = new SDSpannableStringBuilder();
        kefuBuilder.appendSpan(CommonUtils.resultColorSpan("客服电话：",Color.parseColor("#FF999999")),"客服电话：");
        // The kefu value supplies both the span text and the appended text, so it follows the gray
        // label in red.
        kefuBuilder.appendSpan(CommonUtils.resultColorSpan(kefu,Color.parseColor("#A32125")),kefu);
        mKefu.setText(kefuBuilder);
    }

    @Override
    public void onClick(View view) {
        // Change and close notify the listener and then dismiss, while a kefu tap leaves the popup
        // open.
        switch (view.getId()){
            case R.id.pca_change:
                listener.onChangeClick();
                this.dismiss();
                break;
            case R.id.pca_kefu:
                listener.onKefuClick();
                break;
            case R.id.pca_close:
                listener.onCloseClick();
                this.dismiss();
                break;

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_address;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means no limit was set, so the cap falls back to the full window width;
        // for example, a 1080px window gives 1080.
        return popupInfo.maxWidth==0 ? (int)(XPopupUtils.getWindowWidth(getContext())*1f) :popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // The height cap is the whole screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public  interface ChangeAddressListener{
        void onChangeClick();
        void onKefuClick();
        void onCloseClick();
    }
}
