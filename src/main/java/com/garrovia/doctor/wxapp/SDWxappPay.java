/*
 * Keeps one process-wide WeChat SDK API object and sends pay requests through it. setAppId creates
 * and registers the API for an app id, and pay creates one from the request's app id if none
 * exists yet. pay then checks that WeChat is installed and sends the request, showing a message
 * when either step fails. Both methods lock the instance, so the API field is not replaced during
 * a payment.
 */
package com.garrovia.doctor.wxapp;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.CommonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: hands a signed PayReq to the WeChat app through the WeChat SDK. The payment itself
 * happens (and is confirmed by the user) in WeChat; without WeChat installed nothing is sent.
 */
public class SDWxappPay {

    private static final SDWxappPay INSTANCE = new SDWxappPay();

    private String mAppId;
    private IWXAPI mApi;

    public static SDWxappPay getInstance() {
        return INSTANCE;
    }

    public synchronized void setAppId(String appId) {
        // A new API object is created and registered when there is none, when the id is null, or
        // when it differs from the stored one; the same non-null id again keeps the existing
        // object.
        if (mApi == null || appId == null || !appId.equals(mAppId)) {
            mAppId = appId;
            mApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId);
            mApi.registerApp(appId);
        }
    }

    public synchronized void pay(PayReq req) {
        if (mApi == null) {
            setAppId(req.appId);
        }
        if (!mApi.isWXAppInstalled()) {
            CommonUtils.showMessage(MyApplication.getInstance(), "您未安装微信客户端");
            return;
        }
        // Only the hand-off to WeChat is checked here: false means the request was not sent.
        if (!mApi.sendReq(req)) {
            CommonUtils.showMessage(MyApplication.getInstance(), "调起微信支付失败");
        }
    }
}
