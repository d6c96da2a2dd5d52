/*
 * Defines a custom message content with two ints (type, data_type) and three strings (data_extend,
 * msg, sender). encode turns it into UTF-8 JSON and the byte[] constructor rebuilds it from those
 * bytes. writeToParcel, the Parcel constructor and CREATOR move the same five fields through a
 * Parcel, and both sides must handle them in one fixed order. obtain builds a new instance from
 * everything except sender.
 */
package com.garrovia.doctor.ui.ryim.Message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

// 定义自定义消息类型
@MessageTag(value = "systxtmsg", flag = 16)
public class SystxtMessage extends MessageContent {
    /**
     * Each of these five fields is written by encode under a JSON key spelled like the field and
     * read back by the byte[] constructor under that same key.
     */
    private int type;
    private int data_type;
    private String data_extend;
    private String msg;
    private String sender;

    public SystxtMessage() {

    }

    /**
     * Sender is never set here, so it stays null; encode then leaves the sender key out, and a
     * receiver decoding those bytes gets an empty string for it.
     */
    public static SystxtMessage obtain(int type, int data_type, String data_extend, String msg) {
        SystxtMessage model = new SystxtMessage();
        model.type = type;
        model.data_type = data_type;
        model.data_extend = data_extend;
        model.msg = msg;
        return model;
    }

    /**
     * optInt and optString turn missing keys into 0 and an empty string. If the bytes are not
     * valid JSON, the JSONObject constructor throws before any setter runs, the empty catch
     * swallows it, and every field keeps its default of 0 or null.
     */
    public SystxtMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            // 将JSON格式的字符串解析成为一个JSONObject对象
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setType(jsonObject.optInt("type"));
            this.setData_type(jsonObject.optInt("data_type"));
            this.setData_extend(jsonObject.optString("data_extend"));
            this.setMsg(jsonObject.optString("msg"));
            this.setSender(jsonObject.optString("sender"));
        } catch (Exception e) {
        }
    }

    public SystxtMessage(Parcel in) {
        // 读取顺序需与 writeToParcel 的写入顺序一致
        setType(ParcelUtils.readIntFromParcel(in));
        setData_type(ParcelUtils.readIntFromParcel(in));
        setData_extend(ParcelUtils.readFromParcel(in));
        setMsg(ParcelUtils.readFromParcel(in));
        setSender(ParcelUtils.readFromParcel(in));
    }

    /**
     * 将消息属性编码为JSON字节数组
     */
    @Override
    public byte[] encode() {
        // JSONObject.put with a null value removes the key instead of storing null, so unset
        // strings are simply absent from the output.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("type", this.type);
            jsonObj.put("data_type", this.data_type);
            jsonObj.put("data_extend", this.data_extend);
            jsonObj.put("msg", this.msg);
            jsonObj.put("sender", this.sender);
            // UTF-8 here matches the charset the byte[] constructor decodes with, so non-ASCII
            // text in msg survives the round trip.
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException; the caller then receives null instead of
        // bytes.
        return null;
    }


    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 这里需要将你上边增加的属性在此序列化，注意序列化的顺序
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.data_type);
        ParcelUtils.writeToParcel(dest, this.data_extend);
        ParcelUtils.writeToParcel(dest, this.msg);
        ParcelUtils.writeToParcel(dest, this.sender);
    }


    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<SystxtMessage> CREATOR = new Creator<SystxtMessage>() {
        @Override
        public SystxtMessage createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields back in writeToParcel's
            // order.
            return new SystxtMessage(source);
        }

        @Override
        public SystxtMessage[] newArray(int size) {
            return new SystxtMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public String getData_extend() {
        return data_extend;
    }

    public void setData_extend(String data_extend) {
        this.data_extend = data_extend;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
