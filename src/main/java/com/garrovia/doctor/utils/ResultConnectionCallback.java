/*
 * Callback contract for a connection attempt: a success result of generic type, or a RongIM
 * connection error code.
 */
package com.garrovia.doctor.utils;

import io.rong.imlib.RongIMClient;

public interface ResultConnectionCallback<Result> {
    void onSuccess(Result result);

    void onFail(RongIMClient.ConnectionErrorCode errorCode);
}
