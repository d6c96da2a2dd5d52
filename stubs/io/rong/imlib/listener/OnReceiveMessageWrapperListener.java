// Stand-in for RongCloud IM SDK 5.x OnReceiveMessageWrapperListener (not served by any registry):
// receives the messages delivered by the IM stand-in, on the main looper.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
