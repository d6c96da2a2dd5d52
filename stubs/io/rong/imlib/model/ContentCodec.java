// Part of the RongCloud IM stand-in (not an SDK class): the registry of MessageContent types by
// @MessageTag object name, and the encode()/byte[]-constructor round trip every stored, sent or
// received message body goes through.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentCodec {

    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();

    static {
        register(TextMessage.class);
        register(ImageMessage.class);
        register(HQVoiceMessage.class);
        register(SightMessage.class);
        register(RecallNotificationMessage.class);
    }

    private ContentCodec() {
    }

    public static void register(Class<? extends MessageContent> type) {
        TYPES.put(tagOf(type).value(), type);
    }

    public static MessageTag tagOf(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        return tag;
    }

    public static boolean isRegistered(String objectName) {
        return TYPES.containsKey(objectName);
    }

    /** Builds a fresh content object from its wire bytes through the type's byte[] constructor. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) {
            throw new IllegalStateException("message type not registered: " + objectName);
        }
        try {
            Constructor<? extends MessageContent> c = type.getConstructor(byte[].class);
            return c.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
    }
}
