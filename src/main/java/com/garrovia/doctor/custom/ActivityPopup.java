/*
 * Shows a centered image popup and reports taps to an ActivityListener as ListenerBean objects
 * instead of acting on them itself. The image comes from the PopupBean given at construction. A
 * tap on it sends main_name "activity" with the bean's web_url, and the close icon sends "close".
 * Neither tap dismisses the popup here, so the listener must close it.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.core.bean.PopupBean;
import com.garrovia.doctor.custom.listener.ActivityListener;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ActivityPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private ActivityListener listener;
    private PopupBean popupBean;
    private ImageView mImageView,mCloseImg;
    public ActivityPopup(Context context,PopupBean bean, ActivityListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.popupBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the views of popup_activity can be looked up.
        initView();
    }

    @Override
    public void onClick(View v) {
        ListenerBean listenerBean;
        switch (v.getId()) {
            case R.id.popup_activity_img:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("activity");
                listenerBean.setWeb_url(popupBean.getWeb_url());
                listener.onMainClick(listenerBean);
                break;
            case R.id.popup_activity_close_img:
                listenerBean = new ListenerBean();
                listenerBean.setMain_name("close");
                listener.onMainClick(listenerBean);
                break;
            default:
                break;
        }
    }

    private void initView(){
        mImageView = findViewById(R.id.popup_activity_img);
        mImageView.setOnClickListener(this);
        mCloseImg = findViewById(R.id.popup_activity_close_img);
        mCloseImg.setOnClickListener(this);

        String imgPrompt = popupBean.getImg_prompt();//图片路径
        // A null or empty path skips loading and leaves the ImageView as the layout defines it.
        if (!TextUtils.isEmpty(imgPrompt)) {
            GlideLoader.loaderByFit(getContext(),imgPrompt,mImageView);
        }
    }

    /**
     * 设置最大宽度
     */
    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means unset, so the popup spans the full window width (factor 1f). For
        // example, a 1080 px wide window gives 1080. Any other value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }
    @Override
    protected int getMaxHeight() {
        // Caps the height at the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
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
        return R.layout.popup_activity;
    }
}
