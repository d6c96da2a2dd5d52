// Stand-in for RongCloud push 5.x PushEventListener (not served by any registry): notification and
// push-token events. There is no push channel here: of these, only a tapped notification is raised,
// by RongPushClient.clickNotification.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

public interface PushEventListener {
    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    void onTokenReceived(PushType pushType, String token);

    void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken);

    void onThirdPartyPushState(PushType pushType, String action, long resultCode);
}
