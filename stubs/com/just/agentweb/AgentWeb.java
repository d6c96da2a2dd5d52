// Stand-in for AgentWeb 4.x/5.x (not served by any registry): puts a WebView (JavaScript on, pages
// opened inside it) with an optional top progress bar into the given parent, loads the URL, and
// gives access to its settings, JS objects, JS calls, lifecycle and back navigation. Views are
// built in code.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 2;

    private final FrameLayout mParentLayout;
    private final WebView mWebView;
    private final AgentWebSettings mSettings = new AgentWebSettings();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final WebCreator mWebCreator = new WebCreator();
    private final JsAccessEntrace mJsAccessEntrace = new JsAccessEntrace();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams,
                     int indicatorColor, int indicatorHeightDp) {
        mParentLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mParentLayout.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (indicatorHeightDp > 0) {
            final ProgressBar indicator = new ProgressBar(activity, null,
                    android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    indicatorHeightDp, activity.getResources().getDisplayMetrics());
            mParentLayout.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        parent.addView(mParentLayout, layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * Goes one page back in the WebView's history; false when there is none.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Handles the back key as back(); other keys are left to the caller.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(mActivity, parent, layoutParams);
        }
    }

    public static class IndicatorBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            return useDefaultIndicator(color, DEFAULT_INDICATOR_HEIGHT_DP);
        }

        /**
         * @param heightDp height of the progress bar in dp; 0 shows none
         */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return new CommonBuilder(this, color, heightDp);
        }
    }

    public static class CommonBuilder {
        private final IndicatorBuilder mIndicatorBuilder;
        private final int mColor;
        private final int mHeightDp;

        CommonBuilder(IndicatorBuilder indicatorBuilder, int color, int heightDp) {
            mIndicatorBuilder = indicatorBuilder;
            mColor = color;
            mHeightDp = heightDp;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mIndicatorBuilder.mActivity,
                    mIndicatorBuilder.mParent, mIndicatorBuilder.mLayoutParams, mColor, mHeightDp));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * ready does nothing in this stub, since the constructor has already built the WebView,
         * turned JavaScript on and attached it to the parent; AgentWeb itself does that setup in
         * ready.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        /**
         * Makes object reachable from the page's JavaScript as window.&lt;name&gt;.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }

        /**
         * The layout AgentWeb added to the parent; it holds the WebView and the progress bar.
         */
        public FrameLayout getWebParentLayout() {
            return mParentLayout;
        }
    }

    public class JsAccessEntrace {
        /**
         * Calls the page's function of that name with the given arguments, each as a single-quoted
         * string, e.g. quickCallJs("f", "x") runs f('x').
         */
        public void quickCallJs(String method, String... params) {
            StringBuilder script = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                script.append(i > 0 ? "," : "").append('\'').append(params[i]).append('\'');
            }
            mWebView.evaluateJavascript(script.append(')').toString(), null);
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            ViewGroup parent = (ViewGroup) mParentLayout.getParent();
            if (parent != null) {
                parent.removeView(mParentLayout);
            }
            mParentLayout.removeView(mWebView);
            mWebView.destroy();
        }
    }
}
