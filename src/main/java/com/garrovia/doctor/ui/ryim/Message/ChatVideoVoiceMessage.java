/*
 * Carries call timing data as custom chat message content, with three int fields: time, type and
 * data_type. encode writes them as a UTF-8 JSON object, the byte[] constructor reads them back,
 * and writeToParcel with the Parcel constructor, via CREATOR, carries them within Android in the
 * same sequence.
 */
package com.garrovia.doctor.ui.ryim.Message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音视频计时消息
 */
@MessageTag(value = "HD:ChatVideoVoice", flag = 3)
public class ChatVideoVoiceMessage extends MessageContent {

    private int time;//计时结束后的时间
    private int type;//通话类型
    private int data_type;//计时状态

    /**
     * createFromParcel delegates to the Parcel constructor, so it follows the order in
     * writeToParcel.
     */
    public static final Creator<ChatVideoVoiceMessage> CREATOR = new Creator<ChatVideoVoiceMessage>() {
        @Override
        public ChatVideoVoiceMessage createFromParcel(Parcel source) {
            return new ChatVideoVoiceMessage(source);
        }

        @Override
        public ChatVideoVoiceMessage[] newArray(int size) {
            return new ChatVideoVoiceMessage[size];
        }
    };

    public ChatVideoVoiceMessage() {
    }

    public static ChatVideoVoiceMessage obtain(int time, int type, int data_type) {
        ChatVideoVoiceMessage model = new ChatVideoVoiceMessage();
        model.time = time;
        model.type = type;
        model.data_type = data_type;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            // Because every value is an int, no key is dropped for null, so the JSON holds all
            // three keys whenever encode succeeds.
            object.put("time", time);
            object.put("type", type);
            object.put("data_type", data_type);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatVideoVoiceMessage", "PokeMessage encode error:" + e.toString());
        }
        // Returned only after a JSONException.
        return null;
    }

    public ChatVideoVoiceMessage(byte[] data) {
        try {
            // Null data or unparseable text is caught below and leaves all three fields at 0, the
            // same as a message whose values really are 0.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            // optInt coerces numeric strings and truncates decimals, so "time":"65.9" gives 65,
            // and a missing key gives 0.
            time = object.optInt("time");
            type = object.optInt("type");
            data_type = object.optInt("data_type");
        } catch (Exception e) {
            Log.e("ChatVideoVoiceMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three are ints, so a changed sequence would not fail; it would silently assign
        // values to the wrong fields.
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, data_type);
    }

    public ChatVideoVoiceMessage(Parcel in) {
        this.time = ParcelUtils.readIntFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
        this.data_type = ParcelUtils.readIntFromParcel(in);
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getData_type() {
        return data_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
