/*
 * Shows a web page inside a dialog, built with AgentWeb into the dialog_web_rlayout container. The
 * constructor registers the dialog with the event bus and inflates the layout, but loads no page.
 * setWebDialog loads the bean's URL and sizes the container. The page can call
 * window.android.closeWebView to send a "close" ListenerBean to the WebListener. Dismissing
 * destroys the web instance and unregisters from the event bus.
 */
package com.garrovia.doctor.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fanwe.lib.dialog.impl.SDDialogBase;
import com.fanwe.library.utils.SDViewUtil;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.DialogBean;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.custom.listener.WebListener;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebDialog extends SDDialogBase {

    private Activity mActivity;
    private RelativeLayout mRlayout;
    private LinearLayout mWebView;
    private AgentWeb mAgentWeb;

    private WebListener listener;
    private DialogBean dialogBean;

    /**
     * The activity is kept because AgentWeb.with is given it when a page is built.
     */
    public WebDialog(Activity activity, DialogBean dialogBean, WebListener listener) {
        super(activity);
        EventBusUtils.register(this);
        mActivity = activity;
        this.dialogBean = dialogBean;
        this.listener = listener;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_web);
        setCanceledOnTouchOutside(false);
        paddings(0);
        iniView();
    }

    private void iniView() {
        mRlayout = (RelativeLayout) findViewById(R.id.dialog_web_rlayout);
        mWebView = (LinearLayout) findViewById(R.id.dialog_web_webview);
    }

    @SuppressWarnings("ConstantConditions")
    private void setWebView(String web_url, int full) {
        // Tearing down any earlier instance first lets setWebDialog be called again without
        // stacking a second web view in the container.
        destroyWeb();

        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mRlayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(0, 0)// 使用默认进度条
                .createAgentWeb()// 创建AgentWeb
                .ready()
                .go(web_url);

        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //注册供JS调用的接口对象，JS中以 window.android 访问
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());

        //设置背景颜色 透明
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(0x0000);
        //设置 Webview 底色 半透明
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(Color.parseColor("#50000000"));
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //清除web页面缓存
        AgentWebConfig.clearDiskCache(getContext());

        setFull(full);
    }

    /**
     * Does nothing when no page was built. Removing the parent layout empties the container for
     * the next instance, and nulling the field makes a second call a no-op.
     */
    private void destroyWeb() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mRlayout.removeView(mAgentWeb.getWebCreator().getWebParentLayout());
            mAgentWeb = null;
        }
    }

    /**
     * 0 sets a top margin of 90; 1, 2, 3 and 4 set full screen width and pass height fractions 1,
     * 0.8, 0.7 and 0.65. Any other value leaves the container's current size.
     */
    private void setFull(int full) {
        if (full == 0) {
            SDViewUtil.setMarginTop(mRlayout, 90);
        } else if (full == 1) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(1f));
        } else if (full == 2) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.8f));
        } else if (full == 3) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.7f));
        } else if (full == 4) {
            SDViewUtil.setSize(mRlayout, SDViewUtil.getScreenWidth(), SDViewUtil.getScreenHeightPercent(0.65f));
        }
    }

    /**
     * Reads the URL and size code from the bean passed here, not from the one given to the
     * constructor.
     */
    public void setWebDialog(DialogBean dialogBean) {
        setWebView(dialogBean.getWeb_url(), dialogBean.getFull());
    }

    /**
     * Runs on the main thread for each EventMessage posted while registered; the body only reads
     * the event code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        event.getCode();
    }

    public class AndroidInterface {

        //供h5调用，通知关闭
        @JavascriptInterface
        public void closeWebView(String params) {
            ListenerBean data = new ListenerBean();
            data.setMain_name("close");
            listener.onMainClick(data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The web instance is destroyed before unregistering.
        destroyWeb();
        EventBusUtils.unregister(this);
    }
}
