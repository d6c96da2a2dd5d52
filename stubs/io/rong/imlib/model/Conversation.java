// Stand-in for RongCloud IM SDK 5.x Conversation (not served by any registry): a conversation
// of the in-memory store with its unread count.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * The SDK's ConversationType has further values after SYSTEM, such as the public service
         * and push service types, which this enum lacks.
         */
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, int unreadMessageCount) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
