/*
 * pay() checks its input, takes the pending test status from the shared static slot, and posts the
 * answer to the main looper. The listener is therefore always called later and never inside pay().
 * The test status is static and guarded by the class lock, so every instance shares it, and
 * whichever pay() call reaches takeStatus first uses it.
 */
package com.garrovia.doctor.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fanwe.library.pay.alipay.PayResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay checkout. This build links no Alipay SDK, so no payment can be made: every pay() call
 * answers, on the main thread, with an unpaid result (status 4000, "order not paid"). Only a
 * test may choose the status of the next answer, through setNextResultStatusForTest.
 */
public class NewSDAlipayer {

    private static final String UNPAID_STATUS = "4000";
    private static final String UNPAID_MEMO = "未接入支付宝，订单未支付";

    private static String sNextStatusForTest;

    private final Activity mActivity;
    private NewSDAlipayerListener mListener;

    public NewSDAlipayer(Activity activity) {
        this.mActivity = activity;
    }

    public void setListener(NewSDAlipayerListener listener) {
        this.mListener = listener;
    }

    /** For tests only: the status the next pay() answers with (e.g. "9000"); used once. */
    public static synchronized void setNextResultStatusForTest(String status) {
        sNextStatusForTest = status;
    }

    /**
     * Reads and clears the slot in one locked step, so a status set once answers only one call;
     * without one, 4000 is used.
     */
    private static synchronized String takeStatus() {
        String status = sNextStatusForTest;
        sNextStatusForTest = null;
        return status == null ? UNPAID_STATUS : status;
    }

    /**
     * @param orderInfo the signed order string from the server
     */
    public void pay(String orderInfo, String sign, String signType) {
        // The listener is captured now, so a later setListener does not change who gets this
        // answer.
        final NewSDAlipayerListener listener = mListener;
        if (listener == null) {
            // With no listener the call does nothing and leaves any test status for the next call.
            return;
        }
        if (TextUtils.isEmpty(orderInfo)) {
            post(new Runnable() {
                @Override
                public void run() {
                    // No exception exists here, so null is passed with the message.
                    listener.onFailure(null, "订单信息为空");
                }
            });
            return;
        }
        final String status = takeStatus();
        post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> raw = new HashMap<>();
                raw.put("resultStatus", status);
                // The memo is filled only for the default unpaid status; any other test status
                // gets an empty memo.
                raw.put("memo", UNPAID_STATUS.equals(status) ? UNPAID_MEMO : "");
                raw.put("result", "");
                listener.onResult(new PayResult(raw));
            }
        });
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface NewSDAlipayerListener {
        void onResult(PayResult payResult);

        void onFailure(Exception e, String msg);
    }
}
