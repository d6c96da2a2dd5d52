/*
 * Callbacks for confirming an order with its price fields and title, or opening a URL.
 */
package com.garrovia.doctor.custom.listener;

public interface OnConfirmListener {
    void onConfirm(String order_id, String price, String coupon_amount, String pay_amount, String title);

    void onWebClick(String url);
}
