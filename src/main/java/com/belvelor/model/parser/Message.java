/*
 * Represents a chat message with its type string, text and sender Data, serialized by getJson.
 * getType(userId) classifies it as sent or received relative to the given user.
 */
package com.belvelor.model.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvelor.enums.MessageType;
import com.belvelor.model.ChatMessageType;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ChatMessageType implements Serializable {


    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Serialized under "data"; its userId identifies the sender for getType.
     */
    @SerializedName("data")
    @Expose
    private Data dataBean;
    /**
     * Has no annotation, yet the plain Gson in getJson still writes it as "time" whenever it is
     * non-null.
     */
    private String time;

    public Message(String message, String type, Data dataBean) {
        this.type = type;
        this.message = message;
        this.dataBean = dataBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getDataBean() {
        return dataBean;
    }

    public void setDataBean(Data dataBean) {
        this.dataBean = dataBean;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public JSONObject getJson() {
        Gson gson = new GsonBuilder().create();
        String jsonInString = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonInString);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Compares the sender's userId with the viewer's. For type "text", a sender "u1" viewed by
     * "u1" yields TYPE_TEXT_SEND, and viewed by "u2" yields TYPE_TEXT_RECEIVE. Any other type
     * string also yields TYPE_TEXT_RECEIVE.
     */
    @Override
    public int getType(String userId) {
        if (type.equals(MessageType.TEXT.getValue()) && !dataBean.getUserId().equals(userId)) {
            return TYPE_TEXT_RECEIVE;
        } else if (type.equals(MessageType.TEXT.getValue()) && dataBean.getUserId().equals(userId)) {
            return TYPE_TEXT_SEND;
        }
        return TYPE_TEXT_RECEIVE;
    }
}
