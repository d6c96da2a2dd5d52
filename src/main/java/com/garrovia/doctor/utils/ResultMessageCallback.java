/*
 * Callback contract for a message operation: a generic result, or a general RongIM error code.
 */
package com.garrovia.doctor.utils;

import io.rong.imlib.RongIMClient;

public interface ResultMessageCallback<Result> {
    void onSuccess(Result message);

    void onFail(RongIMClient.ErrorCode errorCode);
}
