/*
 * Launches payments through Alipay, WeChat Pay or a LianLian WeChat mini program, using order data
 * supplied by the server. dealPayRequestSuccess is the usual entry point: it picks the channel
 * from pay_type, converts the PayActBean's pay_data map into a PayBean or LLPayBean, and hands it
 * to payAlipay, payWxPay or llWxPay. payAlipay maps Alipay outcomes to PayResultListner callbacks
 * inside an asynchronous listener. payWxPay validates fields and submits a PayReq through the
 * SDWxappPay singleton, and it calls the listener itself only on validation failures. llWxPay only
 * opens the mini program and reports nothing back.
 */
package com.garrovia.doctor.common;

import android.app.Activity;
import android.text.TextUtils;

import com.fanwe.library.pay.alipay.PayResult;
import com.fanwe.library.utils.SDJsonUtil;
import com.fanwe.library.utils.SDToast;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.my.LLPayBean;
import com.garrovia.doctor.core.bean.my.PayActBean;
import com.garrovia.doctor.core.bean.my.PayBean;
import com.garrovia.doctor.custom.listener.PayResultListner;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.NewSDAlipayer;
import com.garrovia.doctor.wxapp.SDWxappPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 第三方工具类
 */
public class CommonOpenSDK {


    /**
     * 阿里支付
     *
     * @param listner
     */
    public static void payAlipay(PayBean payModel, final Activity context, final PayResultListner listner) {
        // A null PayBean returns without touching the listener, unlike an empty order string
        // below, which calls onOther.
        if (payModel == null) {
            return;
        }
        // 服务端返回的支付字符串
        String orderInfo = payModel.getResponse_str();
        if (TextUtils.isEmpty(orderInfo)) {
            CommonUtils.showMessage(MyApplication.getInstance(), "获取支付参数失败");
            listner.onOther();
            return;
        }

        // Results come back only through this listener, so it is registered before pay is started.
        NewSDAlipayer alipay = new NewSDAlipayer(context);
        alipay.setListener(new NewSDAlipayer.NewSDAlipayerListener() {
            @Override
            public void onResult(PayResult payResult) {
                String resultMsg = payResult.getMemo();
                String resultStatus = payResult.getResultStatus();

                // Status strings are matched in order with equals, so a null status falls through
                // to the final else and onOther. Only the first two branches show fixed messages;
                // the rest show the SDK memo when it is non-empty.
                if ("9000".equals(resultStatus)) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "支付成功");
                    listner.onSuccess();
                } else if ("8000".equals(resultStatus)) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "支付结果确认中");
                    listner.onDealing();
                } else if ("6001".equals(resultStatus)) {
                    if (!TextUtils.isEmpty(resultMsg)) {
                        CommonUtils.showMessage(MyApplication.getInstance(), resultMsg);
                    }
                    listner.onCancel();
                } else if ("6002".equals(resultStatus)) {
                    if (!TextUtils.isEmpty(resultMsg)) {
                        CommonUtils.showMessage(MyApplication.getInstance(), resultMsg);
                    }
                    listner.onNetWork();
                } else if ("4000".equals(resultStatus)) {
                    if (!TextUtils.isEmpty(resultMsg)) {
                        CommonUtils.showMessage(MyApplication.getInstance(), resultMsg);
                    }
                    listner.onFail();
                } else {
                    if (!TextUtils.isEmpty(resultMsg)) {
                        CommonUtils.showMessage(MyApplication.getInstance(), resultMsg);
                    }
                    listner.onOther();
                }
            }

            @Override
            public void onFailure(Exception e, String msg) {
                // An exception takes priority over msg. With no exception and an empty msg,
                // neither the listener nor the user is told anything.
                if (e != null) {
                    listner.onOther();
                    CommonUtils.showMessage(MyApplication.getInstance(), "错误:" + e.toString());
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        listner.onOther();
                        CommonUtils.showMessage(MyApplication.getInstance(), msg);
                    }
                }
            }
        });
        // Only the server's order string is passed; the two other arguments are empty strings.
        alipay.pay(orderInfo, "", "");
    }

    /**
     * 微信支付
     *
     * @param listner
     */
    public static void payWxPay(PayBean model, final Activity context, final PayResultListner listner) {
        // Unlike the field checks below, a null model shows a toast but does not call the
        // listener.
        if (model == null) {
            SDToast.showToast("获取支付参数失败");
            return;
        }

        // Each required field is checked in turn. The first empty one aborts with a toast naming
        // it plus onOther, so at most one missing field is reported per attempt.
        String appId = context.getString(R.string.wx_app_id);
        String partnerId = model.getMchid();
        if (TextUtils.isEmpty(partnerId)) {
            SDToast.showToast("partnerId为空");
            listner.onOther();
            return;
        }
        String prepayId = model.getPrepay_id();
        if (TextUtils.isEmpty(prepayId)) {
            SDToast.showToast("prepayId为空");
            listner.onOther();
            return;
        }
        String nonceStr = model.getNonceStr();
        if (TextUtils.isEmpty(nonceStr)) {
            SDToast.showToast("nonceStr为空");
            listner.onOther();
            return;
        }
        String timeStamp = String.valueOf(model.getTimeStamp());
        if (TextUtils.isEmpty(timeStamp)) {
            SDToast.showToast("timeStamp为空");
            listner.onOther();
            return;
        }
        String packageValue = (model.getPackagevalue());
        if (TextUtils.isEmpty(packageValue)) {
            SDToast.showToast("packageValue为空");
            listner.onOther();
            return;
        }
        String sign = model.getPaySign();
        if (TextUtils.isEmpty(sign)) {
            SDToast.showToast("sign为空");
            listner.onOther();
            return;
        }

        // The same appId, read from the wx_app_id string resource, is set on the SDWxappPay
        // singleton and in the request.
        SDWxappPay.getInstance().setAppId(appId);

        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        // The request's package is rebuilt from the prepay id rather than taken from packageValue:
        // prepayId wx201 gives prepay_id=wx201.
        request.packageValue = "prepay_id=" + prepayId;
        request.sign = sign;
        SDWxappPay.getInstance().pay(request);
    }


    /**
     * 连连支付（微信小程序）
     */
    public static void llWxPay(LLPayBean payModel, Activity activity) {
        // Nothing here validates payModel or reports an outcome; sendReq only asks WeChat to open
        // the mini program page.
        String APP_ID = activity.getString(R.string.wx_app_id);  // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);

        // 将该app注册到微信
        api.registerApp(APP_ID);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = payModel.getApplet_original_id(); // 填小程序原始id
        req.path = payModel.getApplet_url();            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = payModel.getMiniProgramType();// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * A null listener aborts before any channel is chosen, so even llWxPay, which ignores the
     * listener, is skipped.
     */
    public static void dealPayRequestSuccess(String pay_type, PayActBean actModel, Activity activity, PayResultListner payResultListner) {
        if (payResultListner == null) {
            return;
        }
        if (!TextUtils.isEmpty(pay_type)) {
            // pay_type matches case-insensitively, so ALIPAY and alipay behave alike; a non-empty
            // type matching no branch does nothing.
            if ("alipay".equalsIgnoreCase(pay_type)) {
                PayBean model = SDJsonUtil.map2Object(actModel.getPay_data(), PayBean.class);
                // When the mapped PayBean has no package value, the raw pay_data entry under the
                // key package is copied in, cast to String.
                if (TextUtils.isEmpty(model.getPackagevalue())) {
                    model.setPackagevalue((String) actModel.getPay_data().get("package"));
                }
                payAlipay(model, activity, payResultListner);
            } else if ("wechat".equalsIgnoreCase(pay_type)) {
                PayBean model = SDJsonUtil.map2Object(actModel.getPay_data(), PayBean.class);
                if (TextUtils.isEmpty(model.getPackagevalue())) {
                    model.setPackagevalue((String) actModel.getPay_data().get("package"));
                }
                payWxPay(model, activity, payResultListner);
            } else if ("lianlian_wxpay".equalsIgnoreCase(pay_type)) {
                LLPayBean payModel = SDJsonUtil.map2Object(actModel.getPay_data(), LLPayBean.class);
                llWxPay(payModel, activity);
            }
        } else {
            // An empty pay_type only shows a toast; the listener is not called.
            SDToast.showToast("参数错误:pay为空");
        }
    }
}
