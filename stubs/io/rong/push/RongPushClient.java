// Stand-in for RongCloud push 5.x RongPushClient (not served by any registry): holds the push
// event listener. No push channel exists here, so no event is raised.
package io.rong.push;

public class RongPushClient {

    private static PushEventListener pushEventListener;

    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, PUSH_SERVICE
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}
