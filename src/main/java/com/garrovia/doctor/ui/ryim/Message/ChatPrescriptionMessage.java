/*
 * Carries diagnose, rezept, type and order_id as custom chat message content. obtain builds the
 * outgoing object, encode turns it into UTF-8 JSON, and the byte[] constructor restores it from
 * received bytes using the same keys. writeToParcel and the Parcel constructor, reached through
 * CREATOR, carry the same four fields within Android and must stay in step.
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
 * 处方单消息
 */
@MessageTag(value = "HD:ChatPrescription", flag = 3)
public class ChatPrescriptionMessage extends MessageContent {

    private String diagnose;//诊断
    private String rezept;//处方详情
    /**
     * Unlike the other message types' type field, this one is a String, so it goes through the
     * string variants of put, optString and ParcelUtils.
     */
    private String type;//处方类型
    private int order_id;//订单ID

    public static final Creator<ChatPrescriptionMessage> CREATOR = new Creator<ChatPrescriptionMessage>() {
        @Override
        public ChatPrescriptionMessage createFromParcel(Parcel source) {
            return new ChatPrescriptionMessage(source);
        }

        @Override
        public ChatPrescriptionMessage[] newArray(int size) {
            return new ChatPrescriptionMessage[size];
        }
    };

    public ChatPrescriptionMessage() {
    }

    public static ChatPrescriptionMessage obtain(String diagnose, String rezept, String type, int order_id) {
        ChatPrescriptionMessage model = new ChatPrescriptionMessage();
        model.diagnose = diagnose;
        model.rezept = rezept;
        model.type = type;
        model.order_id = order_id;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            // Any null among diagnose, rezept and type is left out of the JSON, so after a round
            // trip it comes back as an empty string.
            object.put("diagnose", diagnose);
            object.put("rezept", rezept);
            object.put("type", type);
            object.put("order_id", order_id);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatPrescriptionMessage", "PokeMessage encode error:" + e.toString());
        }
        // Returned only after a JSONException, leaving callers with no bytes.
        return null;
    }

    public ChatPrescriptionMessage(byte[] data) {
        try {
            // Null or unparseable data is caught below, leaving the three strings null and
            // order_id at 0.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            diagnose = object.optString("diagnose");
            rezept = object.optString("rezept");
            type = object.optString("type");
            // A missing or non-numeric order_id reads as 0.
            order_id = object.optInt("order_id");
        } catch (Exception e) {
            Log.e("ChatPrescriptionMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, diagnose);
        ParcelUtils.writeToParcel(dest, rezept);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, order_id);
    }

    /**
     * Three strings and then one int, matching writeToParcel; reading order_id earlier would
     * assign values to the wrong fields.
     */
    public ChatPrescriptionMessage(Parcel in) {
        this.diagnose = ParcelUtils.readFromParcel(in);
        this.rezept = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readFromParcel(in);
        this.order_id = ParcelUtils.readIntFromParcel(in);
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getRezept() {
        return rezept;
    }

    public String getType() {
        return type;
    }

    public int getOrder_id() {
        return order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
