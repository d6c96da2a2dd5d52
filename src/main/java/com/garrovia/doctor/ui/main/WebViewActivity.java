/*
 * Shows a web page inside an AgentWeb view, taking the title and URL from the intent extras "name"
 * and "url". iniData reads those extras and then calls setView, which builds the AgentWeb inside
 * webLlayout, loads the URL and exposes a JavaScript object named "android" that lets the page
 * close the activity. The back control first walks back through the web history and finishes only
 * when none is left. Pause, resume and destroy are forwarded to the AgentWeb, and onDestroy also
 * posts an EventMessage on the event bus.
 */
package com.garrovia.doctor.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.WebViewContract;
import com.garrovia.doctor.presenter.main.WebViewPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.just.agentweb.AgentWeb;

/**
 * @Description 网页
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.acty_webview_left_llayout)
    LinearLayout leftLlayout;
    @BindView(R.id.acty_webview_left_img)
    ImageView leftImg;
    @BindView(R.id.acty_webview_left_txt)
    TextView leftTxt;
    @BindView(R.id.acty_webview_title_txt)
    TextView titleTxt;
    @BindView(R.id.acty_webview_right_llayout)
    LinearLayout rightLlayout;
    @BindView(R.id.acty_webview_right_img)
    ImageView rightImg;
    @BindView(R.id.acty_webview_right_txt)
    TextView rightTxt;
    @BindView(R.id.acty_webview_llayout)
    LinearLayout webLlayout;//网页layout
    private Context mContext;
    private AgentWeb mAgentWeb;
    /**
     * Overwritten in iniData by getStringExtra, which returns null when the extra is absent.
     */
    private String title = "";
    private String web_url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.acty_webview;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        iniData();
    }

    private void iniData() {
        mContext = this;
        title = getIntent().getStringExtra("name");
        web_url = getIntent().getStringExtra("url");
        setTitle(title);
        titleTxt.setText(title);
        setView();
    }

    @OnClick({R.id.acty_webview_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_webview_left_llayout:
                // back() returns false when there is no page to return to, and only then does the
                // activity close.
                if (!mAgentWeb.back()){
                    finish();
                }
                break;
        }
    }

    private void setView() {
        // The -1 arguments are MATCH_PARENT for width and height, so the web view fills
        // webLlayout.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLlayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#FF6683"))
                .createAgentWeb()
                .ready()
                .go(web_url);
        // Together these make the WebView honour the page's viewport meta tag and zoom out so the
        // content width fits the screen.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // Page scripts reach this object as window.android and can call android.closeWebView(...).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new AndroidInterface());
    }
    /**
     * Its single method finishes the activity and ignores the msg argument.
     */
    public class AndroidInterface {
        @JavascriptInterface
        public void closeWebView(String msg){
            finish();

        }
    }

    @Override
    public void onPause() {
        // Guarded because mAgentWeb is set only in setView.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The event is posted before the web view's lifecycle is torn down.
        EventBusUtils.post(new EventMessage<>(1162,0));
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
