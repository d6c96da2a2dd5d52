// Stand-in for RongCloud push 5.x PushNotificationMessage (not served by any registry): one push
// notification (conversation type, text, the sender's push data and extra).
package io.rong.push.notification;

import io.rong.push.RongPushClient;

public class PushNotificationMessage {

    private final RongPushClient.ConversationType conversationType;
    private final String pushContent;
    private final String pushData;
    private final String extra;

    public PushNotificationMessage(RongPushClient.ConversationType conversationType, String pushContent,
                                   String pushData, String extra) {
        this.conversationType = conversationType;
        this.pushContent = pushContent;
        this.pushData = pushData;
        this.extra = extra;
    }

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public String getExtra() {
        return extra;
    }
}
