/*
 * Shows a web page named by a PopupBean inside a bottom sheet, using AgentWeb to host the WebView
 * in a RelativeLayout. The constructor registers with the event bus and onDismiss unregisters it.
 * onCreate finds the container before loading, because the loader attaches the WebView to it and
 * resizes it from the bean's full value. The page can close the sheet through a JavaScript object
 * named android. The host can call page functions through getRedPacketList and getKissRefresh, and
 * can walk back through the page history.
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
import com.garrovia.doctor.core.bean.PopupBean;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultipleWebPopup extends BottomPopupView {

    private AgentWeb mAgentWeb;
    private RelativeLayout mRlayout;
    /**
     * Set on the first finished page load, so pageReloadHome runs once per popup and not on later
     * navigations.
     */
    private boolean is_first_load_refresh = false;//是否第一次加载成功
    private Activity mActivity;
    private PopupBean popupBean;

    public MultipleWebPopup(Context context, Activity mActivity, PopupBean popupBean) {
        super(context);
        EventBusUtils.register(this);
        this.mActivity = mActivity;
        this.popupBean = popupBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // iniView must run first, because iniData attaches the WebView to mRlayout and resizes it.
        iniView();
        iniData();
    }

    private void iniView() {
        mRlayout = (RelativeLayout) findViewById(R.id.popup_web_rlayout);
    }

    private void iniData() {
        String web_url = popupBean.getWeb_url();
        // Clearing the disk cache here, together with LOAD_NO_CACHE below, keeps cached copies
        // from being used when the page loads.
        AgentWebConfig.clearDiskCache(getContext());
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mRlayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0x00, 0)
                .createAgentWeb()
                .ready()
                .go(web_url);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        MyApplication.getInstance().getCacheDir().getAbsolutePath();
        mAgentWeb.getAgentWebSettings().getWebSettings().setDatabaseEnabled(true);
        // Exposes AndroidInterface to page scripts as the global object android, so a page can
        // call android.closeWebView(...).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(0);
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(Color.parseColor("#50000000"));
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // full picks the container size: 0 only adds a top margin of 90. Values 1 to 4 set the
        // full screen width with 100%, 80%, 70% or 65% of the screen height. Any other value
        // leaves the inflated size.
        if (popupBean.getFull() == 0) {
            SDViewUtil.setMarginTop(mRlayout, 90);
        } else if (popupBean.getFull() == 1) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(1.0f));
        } else if (popupBean.getFull() == 2) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.8f));
        } else if (popupBean.getFull() == 3) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.7f));
        } else if (popupBean.getFull() == 4) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.65f));
        }
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                if (!is_first_load_refresh) {
                    is_first_load_refresh = true;
                    getKissRefresh();
                }
            }
        });
    }

    /**
     * String.valueOf turns a null argument into the text null. For example, it's becomes it\'s
     * before it is passed to the page's getRedPacketList function.
     */
    public void getRedPacketList(String data_extend) {
        // escape the value so it stays inside the single-quoted JS string literal that quickCallJs
        // makes of each argument
        String escaped = String.valueOf(data_extend)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
        mAgentWeb.getJsAccessEntrace().quickCallJs("getRedPacketList", escaped);
    }

    /**
     * mAgentWeb is created in onCreate, so this and the other page calls must not run before the
     * popup is created.
     */
    public void getKissRefresh() {
        mAgentWeb.getJsAccessEntrace().quickCallJs("pageReloadHome");
    }


    /**
     * Bridge object reached by page scripts; closeWebView lets the page close this popup.
     */
    public class AndroidInterface {
        @JavascriptInterface
        public void closeWebView(String name) {
            // JavascriptInterface methods run on a WebView background thread, so the dismiss is
            // posted to the main thread.
            post(new Runnable() {
                @Override
                public void run() {
                    smartDismiss();
                }
            });
        }
    }

    /**
     * Lets the host step back through the page history; goBack with no history leaves the page
     * unchanged.
     */
    public boolean canGoBack() {
        return mAgentWeb.getWebCreator().getWebView().canGoBack();
    }

    public void back() {
        mAgentWeb.getWebCreator().getWebView().goBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        switch (event.getCode()) {

        }
    }

    //阻挡物理按键的触发
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Returning true marks the back key as consumed; every other key returns false without
        // reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the registration in the constructor, so a dismissed popup stops receiving
        // events.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_web;
    }


}
