// Stand-in for RongCloud push 5.x RongPushClient (not served by any registry): holds the push
// event listener. No push channel exists here; a tapped notification is raised only by
// clickNotification (stand-in only, not SDK API), which a test calls as the notification tray would.
package io.rong.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.push.notification.PushNotificationMessage;

public class RongPushClient {

    private static PushEventListener pushEventListener;

    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, PUSH_SERVICE
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    /**
     * Stand-in only (not SDK API): the user taps a RongCloud notification of this conversation type
     * with this text and the sender's push data (JSON); the listener's onNotificationMessageClicked
     * gets it on the main looper.
     */
    public static void clickNotification(Context context, ConversationType type, String pushContent, String pushData) {
        PushNotificationMessage message = new PushNotificationMessage(type, pushContent, pushData, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pushEventListener != null) {
                pushEventListener.onNotificationMessageClicked(context, PushType.RONG, message);
            }
        });
    }
}
