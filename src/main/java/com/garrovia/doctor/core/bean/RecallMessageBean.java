/*
 * Hand-written holder pairing a Message with a RecallNotificationMessage; without Lombok it keeps
 * Object's default equals, hashCode and toString, and both fields stay null until set.
 */
package com.garrovia.doctor.core.bean;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class RecallMessageBean {
    private Message message;
    private RecallNotificationMessage recallNotificationMessage;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public RecallNotificationMessage getRecallNotificationMessage() {
        return recallNotificationMessage;
    }

    /**
     * Stores whatever reference is passed, including null, with no checks.
     */
    public void setRecallNotificationMessage(RecallNotificationMessage recallNotificationMessage) {
        this.recallNotificationMessage = recallNotificationMessage;
    }
}
