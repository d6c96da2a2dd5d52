package com.garrovia.doctor.core.bean.my;

import java.util.Map;

import lombok.Data;

/**
 * Prescript/helpToPay: need_pay 0 when nothing is left to pay, otherwise pay_data holds the
 * parameters of the chosen pay type (read into PayBean or LLPayBean).
 */
@Data
public class PayActBean {
    private int need_pay;
    private Map<String, Object> pay_data;
}
