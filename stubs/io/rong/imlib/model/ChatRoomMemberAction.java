// Stand-in for RongCloud IM SDK 5.x ChatRoomMemberAction (not served by any registry): one member
// joining or leaving a chat room.
package io.rong.imlib.model;

public class ChatRoomMemberAction {

    public enum ChatRoomMemberActionType {
        CHAT_ROOM_MEMBER_QUIT, CHAT_ROOM_MEMBER_JOIN
    }

    private final String userId;
    private final ChatRoomMemberActionType chatRoomMemberAction;

    public ChatRoomMemberAction(String userId, ChatRoomMemberActionType chatRoomMemberAction) {
        this.userId = userId;
        this.chatRoomMemberAction = chatRoomMemberAction;
    }

    public String getUserId() {
        return userId;
    }

    public ChatRoomMemberActionType getChatRoomMemberAction() {
        return chatRoomMemberAction;
    }
}
