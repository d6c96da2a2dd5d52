// Stand-in for RongCloud IM SDK 5.x RecallNotificationMessage (not served by any registry): the
// body that replaces a recalled message; keeps who recalled it, when, and the original body
// (its object name and its encoded bytes). Encoded as JSON.
package io.rong.message;

import android.os.Parcel;
import android.util.Base64;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.ContentCodec;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {

    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private MessageContent originalMessageContent;

    public RecallNotificationMessage() {
    }

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName,
                                     MessageContent originalMessageContent) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
        this.originalMessageContent = originalMessageContent;
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId", null);
            recallTime = json.optLong("recallTime");
            originalObjectName = json.optString("originalObjectName", null);
            String original = json.optString("originalContent", null);
            if (original != null && originalObjectName != null && ContentCodec.isRegistered(originalObjectName)) {
                originalMessageContent = ContentCodec.decode(originalObjectName, Base64.decode(original, Base64.NO_WRAP));
            }
        } catch (JSONException e) {
            originalObjectName = null;
        }
    }

    public RecallNotificationMessage(Parcel in) {
        this(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.put("originalObjectName", originalObjectName);
            if (originalMessageContent != null) {
                json.put("originalContent", Base64.encodeToString(originalMessageContent.encode(), Base64.NO_WRAP));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getRecallTime() {
        return recallTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    public MessageContent getOriginalMessageContent() {
        return originalMessageContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override
        public RecallNotificationMessage createFromParcel(Parcel source) {
            return new RecallNotificationMessage(source);
        }

        @Override
        public RecallNotificationMessage[] newArray(int size) {
            return new RecallNotificationMessage[size];
        }
    };
}
