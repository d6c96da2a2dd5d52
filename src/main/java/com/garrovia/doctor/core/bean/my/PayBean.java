package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * The pay_data of a payment order: response_str for Alipay; mchid, prepay_id, nonceStr,
 * timeStamp, packagevalue and paySign for WeChat Pay.
 */
@Data
public class PayBean {
    private String response_str;
    private String mchid;
    private String prepay_id;
    private String nonceStr;
    private String timeStamp;
    private String packagevalue;
    private String paySign;
}
