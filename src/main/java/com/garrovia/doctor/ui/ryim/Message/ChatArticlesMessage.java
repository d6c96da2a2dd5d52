/*
 * Wraps a recommended article as custom chat message content that travels in two forms. For
 * sending, obtain fills the fields and encode turns them into a UTF-8 JSON object, and on receipt
 * the byte[] constructor parses that JSON back. Within Android, writeToParcel and the Parcel
 * constructor, reached through CREATOR, carry the same seven fields in a fixed sequence. Keys
 * written by encode must equal the keys read by the byte[] constructor, or the reader silently
 * gets defaults.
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
 * 推荐文章消息
 */
@MessageTag(value = "HD:ChatArticles", flag = 3)
public class ChatArticlesMessage extends MessageContent {

    private int id;//推荐文章ID
    private int source;//文章来源
    private int source_id;
    private String title;//推荐文章标题
    private String create_time_text;//推荐文章创建时间
    private String status_text;//状态
    private String content_text;//推荐文章内容

    /**
     * Android needs this public static CREATOR to rebuild the object from a Parcel;
     * createFromParcel hands the Parcel to the Parcel constructor, so both depend on the field
     * sequence in writeToParcel.
     */
    public static final Creator<ChatArticlesMessage> CREATOR = new Creator<ChatArticlesMessage>() {
        @Override
        public ChatArticlesMessage createFromParcel(Parcel source) {
            return new ChatArticlesMessage(source);
        }

        @Override
        public ChatArticlesMessage[] newArray(int size) {
            return new ChatArticlesMessage[size];
        }
    };

    public ChatArticlesMessage() {
    }

    /**
     * Nothing is checked here: null strings are kept as null until encode drops them.
     */
    public static ChatArticlesMessage obtain(int id, String title, int source, int source_id, String create_time_text, String status_text, String content_text) {
        ChatArticlesMessage model = new ChatArticlesMessage();
        model.id = id;
        model.source = source;
        model.source_id = source_id;
        model.title = title;
        model.create_time_text = create_time_text;
        model.status_text = status_text;
        model.content_text = content_text;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("source", source);
            object.put("source_id", source_id);
            // Android's JSONObject removes a key whose value is null, so a null title is absent
            // from the payload and decodes as an empty string, not null.
            object.put("title", title);
            object.put("create_time_text", create_time_text);
            object.put("status_text", status_text);
            object.put("content_text", content_text);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatArticlesMessage", "PokeMessage encode error:" + e.toString());
        }
        // Reached only when building the JSON throws, so the caller receives null instead of
        // bytes.
        return null;
    }

    public ChatArticlesMessage(byte[] data) {
        try {
            // A null data array makes the String constructor throw, and malformed JSON throws on
            // the next line; both land in the catch below, leaving the ints at 0 and the strings
            // at null.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            // optInt yields 0 when the key is missing or unreadable, and it coerces a numeric
            // string, so "id":"12" gives 12.
            id = object.optInt("id");
            source = object.optInt("source");
            source_id = object.optInt("source_id");
            title = object.optString("title");
            create_time_text = object.optString("create_time_text");
            status_text = object.optString("status_text");
            content_text = object.optString("content_text");
        } catch (Exception e) {
            Log.e("ChatArticlesMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, source);
        ParcelUtils.writeToParcel(dest, source_id);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, create_time_text);
        ParcelUtils.writeToParcel(dest, status_text);
        ParcelUtils.writeToParcel(dest, content_text);
    }

    public ChatArticlesMessage(Parcel in) {
        // 读取顺序须与 writeToParcel 一致
        this.id = ParcelUtils.readIntFromParcel(in);
        this.source = ParcelUtils.readIntFromParcel(in);
        this.source_id = ParcelUtils.readIntFromParcel(in);
        this.title = ParcelUtils.readFromParcel(in);
        this.create_time_text = ParcelUtils.readFromParcel(in);
        this.status_text = ParcelUtils.readFromParcel(in);
        this.content_text = ParcelUtils.readFromParcel(in);
    }

    /**
     * Strings read back may be null (never set, or a failed parse) or empty (key absent in the
     * JSON), so callers must handle both.
     */
    public int getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public int getSource_id() {
        return source_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getContent_text() {
        return content_text;
    }

    @Override
    public int describeContents() {
        // Zero says the parceled data holds no file descriptors.
        return 0;
    }
}
