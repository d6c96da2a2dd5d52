/*
 * Payment outcome callbacks: success, failure, cancel, still processing, network problem, or
 * other.
 */
package com.garrovia.doctor.custom.listener;

public interface PayResultListner {

    void onSuccess();

    void onFail();

    void onCancel();

    void onDealing();

    void onNetWork();

    void onOther();
}
