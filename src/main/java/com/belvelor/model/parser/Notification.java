/*
 * Builds a notice about a user, holding their id, display name, a type string and the message
 * text, and getJson turns it into an org.json object.
 */
package com.belvelor.model.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("notificationMsg")
    @Expose
    private String notificationMsg;

    /**
     * All four values are stored as given; a null one is left out of getJson output, since Gson
     * skips nulls by default.
     */
    public Notification(String userId, String displayName, String type, String notificationMsg) {
        this.userId = userId;
        this.displayName = displayName;
        this.type = type;
        this.notificationMsg = notificationMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }

    public void setNotificationMsg(String notificationMsg) {
        this.notificationMsg = notificationMsg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Gson writes each field under its SerializedName key, for example notificationMsg as
     * "notificationMsg". If org.json cannot parse that string, the trace is printed and null comes
     * back.
     */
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
}
