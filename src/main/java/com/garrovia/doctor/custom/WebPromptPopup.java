/*
 * Shows a bottom popup that loads the bean's web URL in an AgentWeb view and lets the page's
 * script call back into Java. The constructor registers the popup on the event bus. onCreate finds
 * the container before building the web view, since iniData attaches AgentWeb to it. Script calls
 * on the object exposed as "android" become ListenerBean values for the WebListener, and dismissal
 * unregisters from the bus.
 */
package com.garrovia.doctor.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.core.bean.PopupBean;
import com.garrovia.doctor.custom.listener.WebListener;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： WebView
 */
public class WebPromptPopup extends BottomPopupView {
    private LinearLayout mRlayout;
    private PopupBean popupBean;
    private Activity mActivity;
    private AgentWeb mAgentWeb;
    private WebListener listener;

    public WebPromptPopup(Context context,
                          Activity activity,
                          PopupBean popupBean,
                          WebListener listener) {
        super(context);
        // Registered at construction and unregistered only in onDismiss, so the popup stays on the
        // bus from creation until it is dismissed.
        EventBusUtils.register(this);
        this.mActivity = activity;
        this.listener = listener;
        this.popupBean = popupBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // iniView must run first because iniData passes mRlayout to AgentWeb as the parent view.
        iniView();
        iniData();
    }

    private void iniView() {
        mRlayout = (LinearLayout) findViewById(R.id.popup_web_webview);
    }

    private void iniData() {
        String url = popupBean.getWeb_url();
        AgentWebConfig.clearDiskCache(getContext());
        // The web view fills mRlayout, and go(url) starts loading before the settings below are
        // applied.
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mRlayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0, 0)
                .createAgentWeb()
                .ready()
                .go(url);
        // DOM storage lets the page use localStorage, and the wide viewport with overview mode
        // scales the page to the view's width.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //JS接口
        mAgentWeb.getJsInterfaceHolder().addJavaObject(
                "android",
                new AndroidInterface());
        //背景颜色
        mAgentWeb.getWebCreator()
                .getWebParentLayout()
                .setBackgroundColor(Color.TRANSPARENT);
        // The parent layout stays transparent while the web view itself gets a half-transparent
        // black background.
        mAgentWeb.getWebCreator()
                .getWebView().setBackgroundColor(Color.parseColor("#90000000"));
        mAgentWeb.getWebCreator()
                .getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        event.getCode();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_web_prompt;
    }

    // 内部类，对js提供支持
    public class AndroidInterface {
        //关闭弹出层
        @JavascriptInterface
        public void closeWebView(String jsonObject) {
            // JavascriptInterface methods run on the WebView's background thread, not the main
            // thread, so the listener is called there; the script's argument is not read here.
            ListenerBean bean = new ListenerBean();
            bean.setMain_name("close");
            listener.onMainClick(bean);
        }

        @JavascriptInterface
        public void tipsMoreAction(String jsonObject) {
            // For a payload {"url":"a","type":2} the bean gets main name "tipsMoreAction", URL "a"
            // and type 2, and a missing key reads as null.
            Map<String, Object> data = JSON.parseObject(jsonObject);
            ListenerBean bean = new ListenerBean();
            bean.setMain_name("tipsMoreAction");
            bean.setWeb_url((String) data.get("url"));
            bean.setType((Integer) data.get("type"));
            listener.onMainClick(bean);
        }

    }

}
