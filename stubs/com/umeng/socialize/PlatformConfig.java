// Stand-in for Umeng share SDK 7.x PlatformConfig (not served by any registry): the WeChat app id
// and secret and the FileProvider authority used for shares.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    /** Read by the stand-in WXCallbackActivity. */
    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
