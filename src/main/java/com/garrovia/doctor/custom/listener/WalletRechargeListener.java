/*
 * Callbacks for confirming a recharge amount with position and limit, viewing details, signing, or
 * closing.
 */
package com.garrovia.doctor.custom.listener;

public interface WalletRechargeListener {

    void onConfirm(String money,int position,float limit);

    void onDetailClick();

    void onSign();

    void onCloseClick();

}
