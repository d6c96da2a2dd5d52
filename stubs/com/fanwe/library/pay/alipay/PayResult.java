// Stand-in for the fanwe "library" Alipay PayResult (not served by any registry): holds the
// status and memo of an Alipay SDK result map.
package com.fanwe.library.pay.alipay;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
