// Stand-in for RongCloud IM SDK 5.x RongIMClient (not served by any registry): the older client
// face over the same in-process IM service as RongCoreClient (connect, logout, message types,
// received status, media download, read sync, typing status, chat rooms).
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import io.rong.common.FileUtils;
import io.rong.imlib.model.ContentCodec;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MediaMessageContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode e);

        public void onDatabaseOpened(DatabaseOpenStatus code) {
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            ContentCodec.register(type);
        }
    }

    /** Same as RongCoreClient.connect: the token stands for the user's IM id. */
    public static void connect(String token, final ConnectCallback callback) {
        RongCoreClient.connect(token, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode e) {
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.valueOf(e.name()));
                }
            }

            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus code) {
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.valueOf(code.name()));
                }
            }
        });
    }

    public void logout() {
        RongCoreClient.getInstance().disconnect();
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus,
                                         final ResultCallback<Boolean> callback) {
        final boolean found = RongCoreClient.getInstance().setReceivedFlag(messageId, receivedStatus.getFlag());
        if (callback != null) {
            RongCoreClient.post(() -> {
                if (found) {
                    callback.onSuccess(true);
                } else {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                }
            });
        }
    }

    /**
     * Makes the media file of a message local: a file: or content: media URL is used in place, an
     * http(s) one is fetched into the cache directory. The new local path is kept with the stored
     * message and set on the given message's content.
     */
    public void downloadMediaMessage(final Message message, final IRongCallback.IDownloadMediaMessageCallback callback) {
        final RongCoreClient core = RongCoreClient.getInstance();
        final Context context = core.context();
        if (!(message.getContent() instanceof MediaMessageContent) || context == null) {
            RongCoreClient.post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        final MediaMessageContent media = (MediaMessageContent) message.getContent();
        if (FileUtils.isFileExistsWithUri(context, media.getLocalPath())) {
            RongCoreClient.post(() -> callback.onSuccess(message));
            return;
        }
        final Uri url = media.getMediaUrl();
        String scheme = url == null ? null : url.getScheme();
        if (url != null && FileUtils.isFileExistsWithUri(context, url)) {
            media.setLocalPath(url);
            core.updateContent(message.getMessageId(), media);
            RongCoreClient.post(() -> callback.onSuccess(message));
            return;
        }
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            RongCoreClient.post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        new Thread(() -> {
            File dir = new File(context.getCacheDir(), "rong_media");
            File file = new File(dir, message.getMessageId() + "_" + url.getLastPathSegment());
            try {
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                file.delete();
                RongCoreClient.post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
                return;
            }
            media.setLocalPath(Uri.fromFile(file));
            core.updateContent(message.getMessageId(), media);
            RongCoreClient.post(() -> {
                callback.onProgress(message, 100);
                callback.onSuccess(message);
            });
        }).start();
    }

    /** Marks the conversation's received messages up to timestamp as read. */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                           final OperationCallback callback) {
        RongCoreClient.getInstance().markRead(type, targetId, timestamp);
        if (callback != null) {
            RongCoreClient.post(callback::onSuccess);
        }
    }

    /** Typing status goes to the other side only; nobody else is online in the stand-in. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    /**
     * defMessageCount is ignored in this stub, unlike the SDK, where it sets how many recent
     * chat-room messages are fetched when joining.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, final OperationCallback callback) {
        final boolean joined = RongCoreClient.getInstance().joinChatRoom(chatRoomId);
        if (callback != null) {
            RongCoreClient.post(() -> {
                if (joined) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                }
            });
        }
    }

    public void quitChatRoom(String chatRoomId, final OperationCallback callback) {
        RongCoreClient.getInstance().quitChatRoom(chatRoomId);
        if (callback != null) {
            RongCoreClient.post(callback::onSuccess);
        }
    }
}
