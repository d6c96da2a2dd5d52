/*
 * Shows a web page in a bottom popup, built with AgentWeb inside popup_web_rlayout when the popup
 * is created. The URL and the size code come from the PopupBean. The page can call
 * window.android.closeWebView or toPay, which send a ListenerBean named "close" or "pay" to the
 * WebListener. The popup registers with the event bus on construction and unregisters on dismiss.
 * canGoBack and back work on the same web view for history navigation.
 */
package com.garrovia.doctor.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fanwe.library.utils.SDViewUtil;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.core.bean.PopupBean;
import com.garrovia.doctor.custom.listener.WebListener;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebPopup extends BottomPopupView {

    private RelativeLayout mRlayout;
    private AgentWeb mAgentWeb;

    private PopupBean popupBean;
    /**
     * Set to true once the first page finishes loading.
     */
    private boolean is_first_load_refresh = false;
    private WebListener listener;
    private Activity mActivity;

    /**
     * context backs the popup view; mActivity is what AgentWeb.with receives.
     */
    public WebPopup(Context context, Activity mActivity, PopupBean popupBean, WebListener listener) {
        super(context);
        EventBusUtils.register(this);
        this.mActivity = mActivity;
        this.listener = listener;
        this.popupBean = popupBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        mRlayout = (RelativeLayout) findViewById(R.id.popup_web_rlayout);
    }

    @SuppressWarnings("ConstantConditions")
    private void iniData() {
        String web_url = popupBean.getWeb_url();
        //清除web页面缓存
        AgentWebConfig.clearDiskCache(getContext());
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mRlayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(0, 0)// 使用默认进度条
                .createAgentWeb()// 创建AgentWeb
                .ready()
                .go(web_url);

        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);//支持javascript
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);  //设置可以访问文件
        MyApplication.getInstance().getCacheDir().getAbsolutePath();
        mAgentWeb.getAgentWebSettings().getWebSettings().setDatabaseEnabled(true);  //开启数据库的支持

        //注册供JS调用的接口对象，JS中以 window.android 访问
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());

        //设置背景颜色 透明
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(0x0000);
        //设置 Webview 底色 半透明
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(Color.parseColor("#50000000"));
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Same size codes as WebDialog.setFull: 0 top margin of 90, then 1, 0.8, 0.7 and 0.65 of
        // screen height at full width. Other values leave the layout size alone.
        if (popupBean.getFull() == 0) {
            SDViewUtil.setMarginTop(mRlayout, 90);
        } else if (popupBean.getFull() == 1) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(1f));
        } else if (popupBean.getFull() == 2) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.8f));
        } else if (popupBean.getFull() == 3) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.7f));
        } else if (popupBean.getFull() == 4) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.65f));
        }

        //记录页面首次加载完成
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                if (!is_first_load_refresh) {
                    is_first_load_refresh = true;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        event.getCode();
    }

    /**
     * super is never called, so no key reaches child views. Back is reported as handled and every
     * other key as not handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //拦截返回键，其他按键不分发
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_web;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBusUtils.unregister(this);
    }

    /**
     * Valid only after onCreate, since mAgentWeb is null until iniData runs.
     */
    public boolean canGoBack() {
        return mAgentWeb.getWebCreator().getWebView().canGoBack();
    }

    public void back() {
        mAgentWeb.getWebCreator().getWebView().goBack();
    }


    public class AndroidInterface {

        //供h5调用，通知关闭
        @JavascriptInterface
        public void closeWebView(String params) {
            ListenerBean data = new ListenerBean();
            data.setMain_name("close");
            listener.onMainClick(data);
        }

        //供h5调用，通知支付
        @JavascriptInterface
        public void toPay(String params) {
            ListenerBean data = new ListenerBean();
            data.setMain_name("pay");
            listener.onMainClick(data);
        }
    }
}
