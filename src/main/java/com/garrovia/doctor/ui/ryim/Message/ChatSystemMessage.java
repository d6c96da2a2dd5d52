/*
 * Carries a system notice, made of content text and a numeric type, as custom chat message
 * content. encode writes both as UTF-8 JSON, the byte[] constructor reads them back, and
 * writeToParcel pairs with the Parcel constructor, reached via CREATOR, for Android parceling. Its
 * fields and keys match ChatPromptMessage; only the tag value and flag tell the two apart.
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
 * 系统消息
 */
@MessageTag(value = "HD:ChatSystemMSG", flag = 3)
public class ChatSystemMessage extends MessageContent {

    private String content;//消息内容
    private int type;//消息类型

    public static final Creator<ChatSystemMessage> CREATOR = new Creator<ChatSystemMessage>() {
        @Override
        public ChatSystemMessage createFromParcel(Parcel source) {
            return new ChatSystemMessage(source);
        }

        @Override
        public ChatSystemMessage[] newArray(int size) {
            return new ChatSystemMessage[size];
        }
    };

    public ChatSystemMessage() {
    }

    public static ChatSystemMessage obtain(String content, int type) {
        ChatSystemMessage model = new ChatSystemMessage();
        model.content = content;
        model.type = type;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            // put omits a null content, which then comes back as an empty string.
            object.put("content", content);
            object.put("type", type);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatSystemMessage", "PokeMessage encode error:" + e.toString());
        }
        // Only reached after a JSONException.
        return null;
    }

    public ChatSystemMessage(byte[] data) {
        try {
            // Null data or non-JSON text throws and is caught, leaving content null and type at 0.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            content = object.optString("content");
            // An absent or non-numeric type reads as 0.
            type = object.optInt("type");
        } catch (Exception e) {
            Log.e("ChatSystemMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is content then type, mirrored by the Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, type);
    }

    public ChatSystemMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    /**
     * Zero: no file descriptors in the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
