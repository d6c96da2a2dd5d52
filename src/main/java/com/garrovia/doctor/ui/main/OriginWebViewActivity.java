/*
 * Shows one web page in a WebView that is built in code and added to the layout's container. The
 * left bar button and the hardware back key both step back through the page history before they
 * close the screen. initEventAndData reads the extras, hides the right bar area, then configures,
 * attaches and loads the WebView. The back handlers and onDestroy all work on the mWebView field
 * that initEventAndData sets.
 */
package com.garrovia.doctor.ui.main;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.OriginWebViewContract;
import com.garrovia.doctor.presenter.main.OriginWebViewPresenter;

/**
 * A page in the platform WebView (not AgentWeb), for agreements and contracts. The intent
 * carries "name" (the title) and "url". It shares the web page layout of WebViewActivity.
 */
public class OriginWebViewActivity extends BaseActivity<OriginWebViewPresenter> implements OriginWebViewContract.View {

    @BindView(R.id.acty_webview_title_txt)
    TextView titleTxt;
    @BindView(R.id.acty_webview_right_llayout)
    LinearLayout rightLlayout;
    @BindView(R.id.acty_webview_llayout)
    LinearLayout webLlayout;

    /**
     * Created in initEventAndData rather than bound from the layout, so it is null until that
     * method runs; onKeyDown and onDestroy check for this.
     */
    private WebView mWebView;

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
        String title = getIntent().getStringExtra("name");
        String web_url = getIntent().getStringExtra("url");
        titleTxt.setText(title == null ? "" : title);
        rightLlayout.setVisibility(View.GONE);

        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage let script-driven pages work. Wide viewport with overview
        // mode scales a wide page down to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        // -1 for both sizes is MATCH_PARENT, so the page fills the container.
        webLlayout.addView(mWebView, new LinearLayout.LayoutParams(-1, -1));
        // With no url extra the WebView stays blank instead of being asked to load null.
        if (web_url != null) {
            mWebView.loadUrl(web_url);
        }
    }

    @OnClick({R.id.acty_webview_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_webview_left_llayout:
                // Goes back one page while history exists, so the button closes the screen only
                // from the first page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The null check covers a key press before initEventAndData has run. Returning true
        // consumes the key, so the activity is not finished while there are pages to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its container before destroy, so the view tree no
            // longer holds a destroyed view; super.onDestroy runs last.
            webLlayout.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
