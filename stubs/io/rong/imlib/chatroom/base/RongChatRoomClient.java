// Stand-in for RongCloud IM SDK 5.x RongChatRoomClient (not served by any registry): holds the
// chat room member listener. Other members never come or go in the stand-in, so it is not called.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.ChatRoomMemberActionModel;

import java.util.List;

public class RongChatRoomClient {

    private static ChatRoomMemberActionListener memberListener;

    public interface ChatRoomMemberActionListener {
        void onMemberChange(ChatRoomMemberActionModel model);

        void onMemberChange(List<ChatRoomMemberAction> chatRoomMemberActions, String roomId);
    }

    public static void setChatRoomMemberListener(ChatRoomMemberActionListener listener) {
        memberListener = listener;
    }
}
