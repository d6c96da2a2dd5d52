/*
 * Hosts a payment flow in a bound CustomWebView. initEventAndData installs the client that splits
 * URLs by scheme before it loads the start page, so even the first page's redirects pass through
 * that client. The back key and onDestroy both act on the same web view.
 */
package com.garrovia.doctor.ui.my;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fanwe.library.webview.CustomWebView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.WebViewPayContract;
import com.garrovia.doctor.presenter.my.WebViewPayPresenter;

/**
 * A payment page in a web view. The page is the intent's "url"; links to a pay app (any scheme
 * other than http and https) are handed to that app.
 */
public class WebViewPayActy extends BaseActivity<WebViewPayPresenter> implements WebViewPayContract.View {

    /**
     * Filled in by ButterKnife's binding, so it is null until that binding has run.
     */
    @BindView(R.id.acty_webview_pay_webview)
    CustomWebView customWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_webview_pay;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        customWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load ordinary web pages itself, so navigation
                // inside the page stays on this screen.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    // The web view cannot show any other scheme, so the link is offered to
                    // whatever installed app handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // When no app handles the scheme, a toast is shown and the page stays where it
                    // was.
                    showToast("未安装支付应用");
                }
                // Both branches return true, so the web view never tries to load a non-web scheme
                // itself.
                return true;
            }
        });
        // With no url extra, or an empty one, nothing is loaded and the page stays blank.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            customWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history before it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && customWebView.canGoBack()) {
            customWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the field was never bound.
        if (customWebView != null) {
            customWebView.destroy();
        }
        super.onDestroy();
    }
}
