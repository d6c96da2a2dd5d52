// Stand-in for RongCloud IM SDK 5.x HQVoiceMessage (not served by any registry): a recorded voice
// file with its duration in seconds. Encoded as JSON.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {

    private int duration;

    public HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localUri);
        message.duration = duration;
        return message;
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            readMedia(json, "remoteUrl");
            duration = json.optInt("duration");
        } catch (JSONException e) {
            duration = 0;
        }
    }

    public HQVoiceMessage(Parcel in) {
        this(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            putMedia(json, "remoteUrl");
            json.put("duration", duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
