// Stand-in for RongCloud IM SDK 5.x RongCoreClient (not served by any registry): a small
// in-process IM service. connect() takes the token the backend gave the user and uses it as that
// user's IM id (there is no token server). Each connected user has an in-memory store of
// conversations keyed by (conversation type, target id) that keeps every message as its wire form:
// @MessageTag object name + the bytes of encode(); every Message handed out is rebuilt through the
// type's byte[] constructor. A sent message is stored and handed to the send callbacks. Messages
// from other users enter only through deliverIncomingMessage (stand-in only, not SDK API), which
// stores them and hands them to the receive listeners. Callbacks run on the main looper.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.ContentCodec;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<IRongCoreListener.ConnectionStatusListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();
    private static IRongCoreListener.OnRecallMessageListener recallListener;

    private Context context;
    private String currentUserId;
    private int lastMessageId;
    private long lastTime;
    private final Map<String, Map<String, List<Record>>> storesByUser = new HashMap<>();
    private final Set<String> joinedChatRooms = new HashSet<>();

    /** One stored message, in wire form. */
    private static final class Record {
        int messageId;
        Conversation.ConversationType type;
        String targetId;
        String senderUserId;
        Message.MessageDirection direction;
        Message.SentStatus sentStatus;
        int receivedFlag;
        long sentTime;
        long receivedTime;
        String objectName;
        byte[] data;
        boolean counted;
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /**
     * appKey and option are ignored in this stub, unlike the SDK, where the app key ties the
     * client to an application on the service.
     */
    public static void init(Context context, String appKey, InitOption option) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext();
        }
    }

    public static void connect(final String token, final IRongCoreCallback.ConnectCallback callback) {
        post(() -> notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING));
        if (token == null || token.isEmpty()) {
            post(() -> {
                notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            });
            return;
        }
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = token;
        }
        post(() -> {
            notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(token);
            }
        });
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RECEIVE_LISTENERS.contains(listener)) {
            RECEIVE_LISTENERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (listener != null && !STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    public static void setOnRecallMessageListener(IRongCoreListener.OnRecallMessageListener listener) {
        recallListener = listener;
    }

    /**
     * Stand-in only (not SDK API): the connected user signed in on another device. This connection
     * ends and the status listeners hear KICKED_OFFLINE_BY_OTHER_CLIENT on the main looper.
     *
     * @throws IllegalStateException when no user is connected
     */
    public static void signInOnOtherDevice() {
        synchronized (INSTANCE) {
            if (INSTANCE.currentUserId == null) {
                throw new IllegalStateException("no IM user connected");
            }
            INSTANCE.currentUserId = null;
        }
        post(() -> notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT));
    }

    /**
     * Stand-in only (not SDK API): a message from another user (e.g. a patient) arriving for the
     * connected user. The body goes through encode() and its type's byte[] constructor, is stored
     * as received and unread, and is handed to the receive listeners on the main looper.
     * Returns the stored message.
     *
     * @throws IllegalStateException when no user is connected
     */
    public static Message deliverIncomingMessage(Conversation.ConversationType type, String targetId,
                                                 String senderUserId, MessageContent content) {
        final Message message;
        synchronized (INSTANCE) {
            if (INSTANCE.currentUserId == null) {
                throw new IllegalStateException("no IM user connected");
            }
            Record r = INSTANCE.newRecord(type, targetId, content);
            r.senderUserId = senderUserId;
            r.direction = Message.MessageDirection.RECEIVE;
            r.sentStatus = Message.SentStatus.RECEIVED;
            r.receivedTime = r.sentTime;
            INSTANCE.storeIfPersisted(r);
            message = toMessage(r);
        }
        post(() -> {
            for (OnReceiveMessageWrapperListener listener : RECEIVE_LISTENERS) {
                listener.onReceivedMessage(message, new ReceivedProfile());
            }
        });
        return message;
    }

    /**
     * pushContent and pushData are ignored in this stub, and in the other send methods too. In the
     * SDK they set the remote push notification that offline receivers get.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCoreCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCoreCallback.ISendMessageCallback callback) {
        send(message, callback, false);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCoreCallback.ISendMediaMessageCallback callback) {
        send(message, callback, true);
    }

    private void send(Message message, IRongCoreCallback.ISendMessageCallback callback, boolean media) {
        final Message sent;
        final IRongCoreEnum.CoreErrorCode error;
        synchronized (this) {
            MessageContent content = message.getContent();
            if (currentUserId == null) {
                error = IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID;
            } else if (content == null || content.getClass().getAnnotation(MessageTag.class) == null
                    || !ContentCodec.isRegistered(content.getClass().getAnnotation(MessageTag.class).value())) {
                error = IRongCoreEnum.CoreErrorCode.RC_MSG_NOT_REGISTERED;
            } else if (media && !(content instanceof MediaMessageContent
                    && ((MediaMessageContent) content).getLocalPath() != null)) {
                error = IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            } else {
                error = null;
            }
            if (error != null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                sent = message;
            } else {
                if (media) {
                    // No media server here: the file stays where it is and its Uri is the media URL.
                    MediaMessageContent m = (MediaMessageContent) content;
                    if (m.getMediaUrl() == null) {
                        m.setMediaUrl(m.getLocalPath());
                    }
                }
                Record r = newRecord(message.getConversationType(), message.getTargetId(), content);
                r.senderUserId = currentUserId;
                r.direction = Message.MessageDirection.SEND;
                r.sentStatus = Message.SentStatus.SENT;
                r.receivedFlag = 0x1;
                storeIfPersisted(r);
                sent = toMessage(r);
            }
        }
        if (callback == null) {
            return;
        }
        post(() -> {
            callback.onAttached(sent);
            if (error != null) {
                callback.onError(sent, error);
                return;
            }
            // onProgress is called once, with 100, in this stub, unlike the SDK, which reports
            // upload progress while the file is sent.
            if (media) {
                ((IRongCoreCallback.ISendMediaMessageCallback) callback).onProgress(sent, 100);
            }
            callback.onSuccess(sent);
        });
    }

    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        final List<Message> result;
        synchronized (this) {
            List<Record> records = conversation(type, targetId, false);
            if (records == null) {
                result = currentUserId == null ? null : new ArrayList<>();
            } else {
                long time = option.getDataTime();
                boolean descend = option.getOrder() != HistoryMessageOption.PullOrder.ASCEND;
                List<Record> picked = new ArrayList<>();
                for (Record r : records) {
                    if (time <= 0 || (descend ? r.sentTime < time : r.sentTime > time)) {
                        picked.add(r);
                    }
                }
                // Records are kept in sent-time order.
                if (descend) {
                    Collections.reverse(picked);
                }
                result = new ArrayList<>();
                for (int i = 0; i < picked.size() && i < option.getCount(); i++) {
                    result.add(toMessage(picked.get(i)));
                }
            }
        }
        post(() -> callback.onComplete(result,
                result == null ? IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID : null));
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                IRongCoreCallback.ResultCallback<Conversation> callback) {
        final Conversation conversation;
        final boolean connected;
        synchronized (this) {
            connected = currentUserId != null;
            List<Record> records = conversation(type, targetId, false);
            conversation = records == null ? null : new Conversation(type, targetId, unread(records));
        }
        post(() -> {
            if (connected) {
                callback.onSuccess(conversation);
            } else {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          IRongCoreCallback.ResultCallback<Boolean> callback) {
        final boolean connected;
        synchronized (this) {
            connected = currentUserId != null;
            markRead(type, targetId, Long.MAX_VALUE);
        }
        if (callback != null) {
            post(() -> {
                if (connected) {
                    callback.onSuccess(true);
                } else {
                    callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
                }
            });
        }
    }

    /**
     * pushContent is ignored in this stub, unlike the SDK, where it sets the push notification for
     * the recall.
     */
    public void recallMessage(Message message, String pushContent,
                              IRongCoreCallback.ResultCallback<RecallNotificationMessage> callback) {
        final RecallNotificationMessage notification;
        synchronized (this) {
            Record r = find(message.getConversationType(), message.getTargetId(), message.getMessageId());
            if (r == null || currentUserId == null) {
                notification = null;
            } else {
                MessageContent original = ContentCodec.decode(r.objectName, r.data);
                RecallNotificationMessage recall = new RecallNotificationMessage(currentUserId, nextTime(),
                        r.objectName, original);
                r.objectName = ContentCodec.tagOf(RecallNotificationMessage.class).value();
                r.data = recall.encode();
                r.counted = false;
                notification = (RecallNotificationMessage) ContentCodec.decode(r.objectName, r.data);
            }
        }
        if (callback != null) {
            post(() -> {
                if (notification != null) {
                    callback.onSuccess(notification);
                } else {
                    callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                }
            });
        }
    }

    /**
     * Only the in-memory store changes in this stub, unlike the SDK, which deletes the messages on
     * the server.
     */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     IRongCoreCallback.OperationCallback callback) {
        final boolean connected;
        synchronized (this) {
            connected = currentUserId != null;
            List<Record> records = conversation(type, targetId, false);
            if (records != null) {
                for (Message m : messages) {
                    Record r = find(type, targetId, m.getMessageId());
                    records.remove(r);
                }
            }
        }
        if (callback != null) {
            post(() -> {
                if (connected) {
                    callback.onSuccess();
                } else {
                    callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
                }
            });
        }
    }

    /** The server clock is this device's clock. */
    public long getDeltaTime() {
        return 0;
    }

    // ---- used by RongIMClient ----

    synchronized Context context() {
        return context;
    }

    synchronized boolean isConnected() {
        return currentUserId != null;
    }

    void disconnect() {
        synchronized (this) {
            currentUserId = null;
            joinedChatRooms.clear();
        }
        post(() -> notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT));
    }

    synchronized boolean setReceivedFlag(int messageId, int flag) {
        Record r = findById(messageId);
        if (r == null) {
            return false;
        }
        r.receivedFlag = flag;
        return true;
    }

    synchronized void markRead(Conversation.ConversationType type, String targetId, long upTo) {
        List<Record> records = conversation(type, targetId, false);
        if (records != null) {
            for (Record r : records) {
                if (r.direction == Message.MessageDirection.RECEIVE && r.sentTime <= upTo) {
                    r.receivedFlag |= 0x1;
                }
            }
        }
    }

    /** Keeps a downloaded file's local path with the stored message. */
    synchronized void updateContent(int messageId, MessageContent content) {
        Record r = findById(messageId);
        if (r != null) {
            r.data = content.encode();
        }
    }

    synchronized boolean joinChatRoom(String roomId) {
        if (currentUserId == null) {
            return false;
        }
        joinedChatRooms.add(roomId);
        return true;
    }

    synchronized void quitChatRoom(String roomId) {
        joinedChatRooms.remove(roomId);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- store ----

    private static void notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener listener : STATUS_LISTENERS) {
            listener.onChanged(status);
        }
    }

    private Record newRecord(Conversation.ConversationType type, String targetId, MessageContent content) {
        MessageTag tag = ContentCodec.tagOf(content.getClass());
        Record r = new Record();
        r.type = type;
        r.targetId = targetId;
        r.objectName = tag.value();
        r.data = content.encode();
        r.counted = (tag.flag() & 0x2) != 0;
        r.sentTime = nextTime();
        r.messageId = (tag.flag() & MessageTag.ISPERSISTED) != 0 ? ++lastMessageId : -1;
        return r;
    }

    private void storeIfPersisted(Record r) {
        if (r.messageId > 0) {
            conversation(r.type, r.targetId, true).add(r);
        }
    }

    private long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private List<Record> conversation(Conversation.ConversationType type, String targetId, boolean create) {
        if (currentUserId == null) {
            return null;
        }
        Map<String, List<Record>> store = storesByUser.get(currentUserId);
        if (store == null) {
            if (!create) {
                return null;
            }
            store = new HashMap<>();
            storesByUser.put(currentUserId, store);
        }
        String key = type.getValue() + "/" + targetId;
        List<Record> records = store.get(key);
        if (records == null && create) {
            records = new ArrayList<>();
            store.put(key, records);
        }
        return records;
    }

    private Record find(Conversation.ConversationType type, String targetId, int messageId) {
        List<Record> records = conversation(type, targetId, false);
        if (records != null) {
            for (Record r : records) {
                if (r.messageId == messageId) {
                    return r;
                }
            }
        }
        return null;
    }

    private Record findById(int messageId) {
        Map<String, List<Record>> store = currentUserId == null ? null : storesByUser.get(currentUserId);
        if (store != null) {
            for (List<Record> records : store.values()) {
                for (Record r : records) {
                    if (r.messageId == messageId) {
                        return r;
                    }
                }
            }
        }
        return null;
    }

    private static int unread(List<Record> records) {
        int count = 0;
        for (Record r : records) {
            if (r.counted && r.direction == Message.MessageDirection.RECEIVE && (r.receivedFlag & 0x1) == 0) {
                count++;
            }
        }
        return count;
    }

    private static Message toMessage(Record r) {
        Message m = new Message();
        m.setMessageId(r.messageId);
        m.setConversationType(r.type);
        m.setTargetId(r.targetId);
        m.setSenderUserId(r.senderUserId);
        m.setMessageDirection(r.direction);
        m.setSentStatus(r.sentStatus);
        m.setReceivedStatus(new Message.ReceivedStatus(r.receivedFlag));
        m.setSentTime(r.sentTime);
        m.setReceivedTime(r.receivedTime);
        m.setObjectName(r.objectName);
        m.setContent(ContentCodec.decode(r.objectName, r.data));
        return m;
    }
}
