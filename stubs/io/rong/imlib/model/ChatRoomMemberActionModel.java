// Stand-in for RongCloud IM SDK 5.x ChatRoomMemberActionModel (not served by any registry): the
// member changes of one chat room.
package io.rong.imlib.model;

import java.util.List;

public class ChatRoomMemberActionModel {

    private final String roomId;
    private final List<ChatRoomMemberAction> chatRoomMemberActions;
    private final int memberCount;

    public ChatRoomMemberActionModel(String roomId, List<ChatRoomMemberAction> chatRoomMemberActions, int memberCount) {
        this.roomId = roomId;
        this.chatRoomMemberActions = chatRoomMemberActions;
        this.memberCount = memberCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<ChatRoomMemberAction> getChatRoomMemberActions() {
        return chatRoomMemberActions;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
