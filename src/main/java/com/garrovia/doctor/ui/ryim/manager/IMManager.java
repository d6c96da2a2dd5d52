/*
 * Wraps RongIMClient and RongCoreClient in a process-wide singleton that keeps no state of its
 * own. connectIM hands the connection result to a ResultConnectionCallback. Plain content goes
 * through the private send helper, with the conversation type chosen per method. Image and video
 * content is wrapped in a Message and sent through sendMediaMessage with a media callback.
 */
package com.garrovia.doctor.ui.ryim.manager;

import android.net.Uri;

import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatInquirySheetMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatProvedRecipeMessage;
import com.garrovia.doctor.ui.ryim.Message.ChatVideoVoiceMessage;
import com.garrovia.doctor.utils.ResultConnectionCallback;

import java.io.File;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

/**
 * The app's single entry to the IM service: connecting with the user's IM token and sending
 * each kind of message. Consultation cards (inquiry sheet, prescription, articles, proved recipe,
 * call notices) go to the consultation's group conversation; sendC2CMsg goes to one user.
 */
public class IMManager {

    private static final IMManager INSTANCE = new IMManager();

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /**
     * On success the callback receives the connected user id; on failure it receives the library's
     * error code.
     */
    public void connectIM(String token, final ResultConnectionCallback<String> callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // A null callback is allowed, and the result is then dropped.
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                if (callback != null) {
                    callback.onFail(e);
                }
            }
        });
    }

    private void send(Conversation.ConversationType type, String targetId, MessageContent content,
                      IRongCoreCallback.ISendMessageCallback callback) {
        // Every non-media send goes through here, so the conversation type decides whether
        // targetId is read as a user id or a group id.
        RongCoreClient.getInstance().sendMessage(type, targetId, content, null, null, callback);
    }

    /** A one-to-one message to a user (call signalling and system notices). */
    public void sendC2CMsg(String userId, MessageContent content, IRongCoreCallback.ISendMessageCallback callback) {
        send(Conversation.ConversationType.PRIVATE, userId, content, callback);
    }

    public void sendTextMessage(Conversation.ConversationType type, String targetId, String text,
                                IRongCoreCallback.ISendMessageCallback callback) {
        // The type and target come from the caller, so text can go to either a private or a group
        // conversation.
        send(type, targetId, TextMessage.obtain(text), callback);
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, String path,
                                 IRongCoreCallback.ISendMediaMessageCallback callback) {
        // path is read as a file-system path and turned into a file Uri.
        Uri uri = Uri.fromFile(new File(path));
        ImageMessage content = ImageMessage.obtain(uri, uri, true);
        // The content is wrapped in a Message first, because sendMediaMessage takes a whole
        // Message rather than a type, target and content.
        RongCoreClient.getInstance().sendMediaMessage(Message.obtain(targetId, type, content), null, null, callback);
    }

    /** A video message; duration in whole seconds. */
    public void sendSightMessage(Conversation.ConversationType type, String targetId, String path, int duration,
                                 IRongCoreCallback.ISendMediaMessageCallback callback) {
        SightMessage content = SightMessage.obtain(Uri.fromFile(new File(path)), duration);
        RongCoreClient.getInstance().sendMediaMessage(Message.obtain(targetId, type, content), null, null, callback);
    }

    public void sendChatInquirySheetMessage(String targetId, ChatInquirySheetMessage content,
                                            IRongCoreCallback.ISendMessageCallback callback) {
        // Card messages are always sent as GROUP, so targetId here must be the consultation's
        // group id, not a user id.
        send(Conversation.ConversationType.GROUP, targetId, content, callback);
    }

    public void sendChatPrescriptionMessage(String targetId, ChatPrescriptionMessage content,
                                            IRongCoreCallback.ISendMessageCallback callback) {
        send(Conversation.ConversationType.GROUP, targetId, content, callback);
    }

    public void sendChatArticlesMessage(String targetId, ChatArticlesMessage content,
                                        IRongCoreCallback.ISendMessageCallback callback) {
        send(Conversation.ConversationType.GROUP, targetId, content, callback);
    }

    public void sendChatProvedRecipeMessage(String targetId, ChatProvedRecipeMessage content,
                                            IRongCoreCallback.ISendMessageCallback callback) {
        send(Conversation.ConversationType.GROUP, targetId, content, callback);
    }

    public void sendChatVideoVoiceMessage(String targetId, ChatVideoVoiceMessage content,
                                          IRongCoreCallback.ISendMessageCallback callback) {
        // Like the other cards, this leaves the caller no choice of type; one-to-one call
        // signalling goes through sendC2CMsg instead.
        send(Conversation.ConversationType.GROUP, targetId, content, callback);
    }
}
