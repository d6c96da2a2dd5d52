/*
 * Carries a recipe reference, made of recipe_id, name and diagnosis, as custom chat message
 * content. obtain builds it for sending, encode writes the three fields as a UTF-8 JSON object,
 * and the byte[] constructor reads the same keys back on receipt. writeToParcel and the Parcel
 * constructor, reached through CREATOR, carry the fields within Android and must use one sequence.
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
 * 经方验方消息
 */
@MessageTag(value = "HD:ChatProvedRecipe", flag = 3)
public class ChatProvedRecipeMessage extends MessageContent {

    private int recipe_id;//经方验方ID
    private String name;//经方验方名称
    private String diagnosis;//适应症

    /**
     * Android rebuilds parceled instances through this CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<ChatProvedRecipeMessage> CREATOR = new Creator<ChatProvedRecipeMessage>() {
        @Override
        public ChatProvedRecipeMessage createFromParcel(Parcel source) {
            return new ChatProvedRecipeMessage(source);
        }

        @Override
        public ChatProvedRecipeMessage[] newArray(int size) {
            return new ChatProvedRecipeMessage[size];
        }
    };

    public ChatProvedRecipeMessage() {
    }

    /**
     * Fills a fresh instance directly; null strings are accepted and kept until encode drops them.
     */
    public static ChatProvedRecipeMessage obtain(int recipe_id, String name, String diagnosis) {
        ChatProvedRecipeMessage model = new ChatProvedRecipeMessage();
        model.recipe_id = recipe_id;
        model.name = name;
        model.diagnosis = diagnosis;
        return model;
    }

    @Override
    public byte[] encode() {

        JSONObject object = new JSONObject();
        try {
            object.put("recipe_id", recipe_id);
            // A null name or diagnosis is left out of the JSON and becomes an empty string on
            // decode.
            object.put("name", name);
            object.put("diagnosis", diagnosis);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("ChatProvedRecipeMessage", "PokeMessage encode error:" + e.toString());
        }
        // Reached only after a JSONException.
        return null;
    }

    public ChatProvedRecipeMessage(byte[] data) {
        try {
            // Null data or non-JSON input is caught below, leaving recipe_id at 0 and both strings
            // null.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            // For example, "recipe_id":"7" yields 7, and an absent key yields 0.
            recipe_id = object.optInt("recipe_id");
            name = object.optString("name");
            diagnosis = object.optString("diagnosis");
        } catch (Exception e) {
            Log.e("ChatProvedRecipeMessage", "PokeMessage parse error:" + e.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and then the two strings; the Parcel constructor reads the same
        // sequence.
        ParcelUtils.writeToParcel(dest, recipe_id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, diagnosis);
    }

    public ChatProvedRecipeMessage(Parcel in) {
        this.recipe_id = ParcelUtils.readIntFromParcel(in);
        this.name = ParcelUtils.readFromParcel(in);
        this.diagnosis = ParcelUtils.readFromParcel(in);
    }

    public int getRecipe_id() {
        return recipe_id;
    }

    public String getName() {
        return name;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
