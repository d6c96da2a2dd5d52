/*
 * Wraps one IM Message for a chat list and adds display fields that the list fills in later. The
 * message reference is fixed, but its content and the wrapper's object name can be replaced.
 * getObjectName returns the wrapper's copy, which can differ from the message's own after
 * setObjectName.
 */
package com.garrovia.doctor.ui.ryim.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * One row of a chat list: the IM message plus what the list adds to it (sender name and avatar,
 * whether a time line is shown). The object name starts as the message's own and is changed
 * together with the content when a message is recalled.
 */
public class UiMessage {

    private final Message message;
    private String objectName;
    private String nickname;
    private String headimage;
    private boolean showTime;

    public UiMessage(Message message) {
        this.message = message;
        // Copied once here, so later changes to the message's own object name are not seen.
        this.objectName = message.getObjectName();
    }

    public Message getMessage() {
        return message;
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setContent(MessageContent content) {
        // Replaces the content on the wrapped Message itself, so anyone else holding that Message
        // sees the change.
        message.setContent(content);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
