// Stand-in for RongCloud IM SDK 5.x SightMessage (not served by any registry): a short video file
// with duration in seconds and an optional thumbnail Uri. Encoded as JSON.
package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {

    private int duration;
    private Uri thumbUri;

    public SightMessage() {
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage message = new SightMessage();
        message.setLocalPath(localUri);
        message.duration = duration;
        return message;
    }

    public static SightMessage obtain(Context context, Uri localUri, int duration) {
        return obtain(localUri, duration);
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            readMedia(json, "sightUrl");
            duration = json.optInt("duration");
            String thumb = json.optString("thumbUri", null);
            thumbUri = thumb == null ? null : Uri.parse(thumb);
        } catch (JSONException e) {
            duration = 0;
        }
    }

    public SightMessage(Parcel in) {
        this(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            putMedia(json, "sightUrl");
            json.put("duration", duration);
            if (thumbUri != null) {
                json.put("thumbUri", thumbUri.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int getDuration() {
        return duration;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
