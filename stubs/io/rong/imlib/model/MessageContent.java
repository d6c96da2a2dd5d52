// Stand-in for RongCloud IM SDK 5.x MessageContent (not served by any registry): base of every
// message body. Subclasses carry @MessageTag, encode() to bytes and decode in a byte[] constructor;
// the stand-in store keeps only those bytes (see ContentCodec).
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();
}
