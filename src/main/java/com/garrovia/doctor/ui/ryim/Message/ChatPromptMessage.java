/*
 * Carries a prompt text and a numeric type as custom chat message content. encode writes both as
 * UTF-8 JSON, the byte[] constructor decodes them, and writeToParcel pairs with the Parcel
 * constructor for Android parceling. Its tag flag is 1, while the other message types here use 3.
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
 * 温馨提示消息
 */
@MessageTag(value = "HD:ChatPrompt", flag = 1)
public class ChatPromptMessage extends MessageContent {

    private String content;//提示文字
    private int type;//消息类型

    /**
     * createFromParcel hands off to the Parcel constructor, so it follows the order in
     * writeToParcel.
     */
    public static final Creator<ChatPromptMessage> CREATOR = new Creator<ChatPromptMessage>() {
        @Override
        public ChatPromptMessage createFromParcel(Parcel source) {
            return new ChatPromptMessage(source);
        }

        @Override
        public ChatPromptMessage[] newArray(int size) {
            return new ChatPromptMessage[size];
        }
    };

    public ChatPromptMessage() {
    }

    public static ChatPromptMessage obtain(String content, int type) {
        ChatPromptMessage model = new ChatPromptMessage();
        model.content = content;
        model.type = type;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            // A null content is omitted from the JSON and decodes as an empty string.
            object.put("content", content);
            object.put("type", type);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatPromptMessage", "PokeMessage encode error:" + e.toString());
        }
        // Null comes back only when building the JSON throws.
        return null;
    }

    public ChatPromptMessage(byte[] data) {
        try {
            // Null data or non-JSON text is caught below, leaving content null and type at 0.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            content = object.optString("content");
            // A missing or non-numeric type reads as 0.
            type = object.optInt("type");
        } catch (Exception e) {
            Log.e("ChatPromptMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content is written before type, and the Parcel constructor reads them in that same
        // order.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, type);
    }

    public ChatPromptMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
