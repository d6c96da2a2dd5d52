/*
 * Carries an inquiry-sheet reference as custom chat message content. obtain builds it for sending,
 * encode writes title, consult_answer_id, consult_info and type as UTF-8 JSON, and the byte[]
 * constructor reads the same keys back on receipt. writeToParcel and the Parcel constructor, used
 * via CREATOR, move it within Android and must agree on the field sequence.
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
 * 问诊单消息
 */
@MessageTag(value = "HD:ChatInquirySheet", flag = 3)
public class ChatInquirySheetMessage extends MessageContent {

    private String title;//问诊单抬头
    private int consult_answer_id;//问诊单ID
    private String consult_info;//问诊信息
    private int type;//问诊单类型


    /**
     * Parcel-based rebuilding for Android; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ChatInquirySheetMessage> CREATOR = new Creator<ChatInquirySheetMessage>() {
        @Override
        public ChatInquirySheetMessage createFromParcel(Parcel source) {
            return new ChatInquirySheetMessage(source);
        }

        @Override
        public ChatInquirySheetMessage[] newArray(int size) {
            return new ChatInquirySheetMessage[size];
        }
    };

    public ChatInquirySheetMessage() {
    }

    public static ChatInquirySheetMessage obtain(String title, int consult_answer_id, String consult_info, int type) {
        ChatInquirySheetMessage model = new ChatInquirySheetMessage();
        model.title = title;
        model.consult_answer_id = consult_answer_id;
        model.consult_info = consult_info;
        model.type = type;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            // put drops a null title or consult_info from the JSON, and the reader later turns the
            // missing key into an empty string.
            object.put("title", title);
            object.put("consult_answer_id", consult_answer_id);
            object.put("consult_info", consult_info);
            object.put("type", type);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatInquirySheetMessage", "PokeMessage encode error:" + e.toString());
        }
        // Only reached after a JSONException, so encode can return null.
        return null;
    }

    public ChatInquirySheetMessage(byte[] data) {
        try {
            // Null data or text that isn't a JSON object throws and is caught, leaving
            // consult_answer_id and type at 0 and both strings null.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            title = object.optString("title");
            // A missing or non-numeric value reads as 0, which cannot be told apart from a real ID
            // of 0.
            consult_answer_id = object.optInt("consult_answer_id");
            consult_info = object.optString("consult_info");
            type = object.optInt("type");
        } catch (Exception e) {
            Log.e("ChatInquirySheetMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints alternate here: title, consult_answer_id, consult_info, type. The
        // Parcel constructor must read an int at the second and fourth positions, or values shift
        // into the wrong fields.
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, consult_answer_id);
        ParcelUtils.writeToParcel(dest, consult_info);
        ParcelUtils.writeToParcel(dest, type);
    }

    public ChatInquirySheetMessage(Parcel in) {
        this.title = ParcelUtils.readFromParcel(in);
        this.consult_answer_id = ParcelUtils.readIntFromParcel(in);
        this.consult_info = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
    }

    public String getTitle() {
        return title;
    }

    public int getConsult_answer_id() {
        return consult_answer_id;
    }

    public String getConsult_info() {
        return consult_info;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
