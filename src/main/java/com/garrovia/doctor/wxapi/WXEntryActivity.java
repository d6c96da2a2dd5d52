/*
 * Handles WeChat SDK responses for the Umeng callback activity. A mini-program launch response
 * carrying one of two recognised extMsg values posts EventMessage 1091 through EventBusUtils.
 * Every response is then passed to the superclass.
 */
package com.garrovia.doctor.wxapi;

import android.text.TextUtils;
import android.util.Log;

import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        // 19: response to launching a WeChat mini program
        if (resp.getType() == 19) {
            Log.e("thirdpay", "thirdpay===resp:" + resp.errCode);
            // The cast holds only because type 19 was checked first.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            Log.e("thirdpay", "onResp: " + extraData);
            // An empty or null extMsg skips the match and posts nothing.
            if (!TextUtils.isEmpty(extraData)) {
                if (trade_custom_wxpay(extraData)) {
                    //微信小程序回调成功
                    EventBusUtils.post(new EventMessage<Integer>(1091, 0));
                }
            }
        }
        // Runs for every response type, whether or not an event was posted above.
        super.onResp(resp);
        Log.e("wxresp", "wxresp===resp:" + resp.errCode);
    }

    private void isJSON(String str) {
    }

    private boolean trade_custom_wxpay(String extraData) {
        // Exact, case-sensitive match; any other value, such as a different case, returns false.
        if (extraData.equals("lianlian_wechat")) {
            return true;
        }
        if (extraData.equals("ada_wechat")) {
            return true;
        }
        return false;
    }

}
