// Stand-in for RongCloud IM SDK 5.x Message (not served by any registry): one message of a
// conversation with its body (MessageContent) and delivery state. Parcelled as its wire form
// (object name + encoded body).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {

    public enum MessageDirection {
        SEND(1), RECEIVE(2);

        private final int value;

        MessageDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum SentStatus {
        SENDING, FAILED, SENT, RECEIVED, READ
    }

    /**
     * Only the read and listened bits are kept here, while the SDK's ReceivedStatus tracks further
     * states, such as downloaded and retrieved, with more flag bits.
     */
    public static class ReceivedStatus {
        private static final int READ = 0x1;
        private static final int LISTENED = 0x2;

        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & READ) == READ;
        }

        public void setRead() {
            flag |= READ;
        }

        public boolean isListened() {
            return (flag & LISTENED) == LISTENED;
        }

        public void setListened() {
            flag |= LISTENED;
        }
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        if (content != null) {
            message.objectName = ContentCodec.tagOf(content.getClass()).value();
        }
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(conversationType == null ? -1 : conversationType.ordinal());
        dest.writeString(targetId);
        dest.writeInt(messageId);
        dest.writeInt(messageDirection == null ? -1 : messageDirection.ordinal());
        dest.writeString(senderUserId);
        dest.writeInt(receivedStatus == null ? 0 : receivedStatus.getFlag());
        dest.writeInt(sentStatus == null ? -1 : sentStatus.ordinal());
        dest.writeLong(receivedTime);
        dest.writeLong(sentTime);
        dest.writeString(objectName);
        dest.writeByteArray(content == null ? null : content.encode());
    }

    protected Message(Parcel in) {
        int type = in.readInt();
        conversationType = type < 0 ? null : Conversation.ConversationType.values()[type];
        targetId = in.readString();
        messageId = in.readInt();
        int direction = in.readInt();
        messageDirection = direction < 0 ? null : MessageDirection.values()[direction];
        senderUserId = in.readString();
        receivedStatus = new ReceivedStatus(in.readInt());
        int sent = in.readInt();
        sentStatus = sent < 0 ? null : SentStatus.values()[sent];
        receivedTime = in.readLong();
        sentTime = in.readLong();
        objectName = in.readString();
        byte[] data = in.createByteArray();
        content = data == null || objectName == null ? null : ContentCodec.decode(objectName, data);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
