// Stand-in for RetrofitUrlManager (not served by any registry). The library swaps request base
// URLs for domains registered with it; the app registers none (no global or per-domain URL, no
// Domain-Name headers), so with(builder) hands the builder back unchanged and requests keep the
// Retrofit base URL.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * The library's with() adds its URL-swapping interceptor to the builder before handing it
     * back, and rejects a null builder; this stub adds nothing and returns whatever it was given,
     * including null.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
