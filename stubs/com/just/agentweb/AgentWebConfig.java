// Stand-in for AgentWeb 4.x/5.x (not served by any registry): clears the WebView disk cache, which
// all WebViews of the app share.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {

    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
