/*
 * Receives telephony broadcasts and logs them. Outgoing-call intents only log the dialed number
 * and the current result data. Phone-state changes build a TelephonyBean from the
 * TelephonyManager's current call state and the incoming number, post it on the event bus under
 * code 1056, and then log which state was detected.
 */
package com.garrovia.doctor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.garrovia.doctor.core.bean.TelephonyBean;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;

public class PhoneReceiver extends BroadcastReceiver {

    private static final String TAG = "PhoneReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        //如果是拨打电话
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            String phoneNumber = intent
                    .getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            //此处可读取phoneNumber和callNumber，具体意义不多解释
            String callNumber = getResultData();

            Log.i(TAG, "call OUT 1:" + phoneNumber);
            Log.i(TAG, "call OUT 2:" + callNumber);
        }
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Despite its name, incommingNumber holds the EXTRA_STATE string, not a number.
            String incommingNumber = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            Log.i(TAG, "call IN 1:" + incommingNumber);
            Log.i(TAG, "call IN 2:" + phoneNumber);

            TelephonyBean model = new TelephonyBean();
            // The posted state comes from manager.getCallState(), not from the intent's
            // EXTRA_STATE, and it is read again for the switch below.
            model.setState(manager.getCallState());
            model.setIncomingNumber(phoneNumber);
            EventBusUtils.post(new EventMessage<TelephonyBean>(1056, model));

            switch (manager.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d(TAG, "**********************监测到电话呼入!!!!*****");
                    LogHelper.w("**********************监测到电话呼入!!!!*****");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d(TAG, "**********************监测到接听电话!!!!************");
                    LogHelper.w("**********************监测到接听电话!!!!************");
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d(TAG, "**********************监测到挂断电话!!!!*******************");
                    LogHelper.w("**********************监测到挂断电话!!!!*******************");
                    break;
                default:
                    break;
            }
        }
    }

}
