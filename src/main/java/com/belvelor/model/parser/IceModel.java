/*
 * Wraps one ICE candidate as a signaling message from one peer to another for a given stream, and
 * getJson renders it as an org.json object.
 */
package com.belvelor.model.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class IceModel {

    @SerializedName("by")
    public String by;
    @SerializedName("to")
    public String to;
    @SerializedName("streamid")
    public String streamid;
    @SerializedName("type")
    public String type;
    /**
     * Nested, so the JSON carries the candidate under "ice" as its own object with candidate,
     * sdpMid and sdpMLineIndex.
     */
    @SerializedName("ice")
    public Ice ice;

    public IceModel(String by, String to, String streamid, String type, Ice ice) {
        this.by = by;
        this.to = to;
        this.streamid = streamid;
        this.type = type;
        this.ice = ice;
    }

    /**
     * Returns null, after printing the error, if org.json cannot parse the Gson output.
     */
    public JSONObject getJson() {
        Gson gson = new GsonBuilder().create();
        String jsonInString = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonInString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public static class Ice {

        @SerializedName("candidate")
        public String candidate;
        @SerializedName("sdpMid")
        public String sdpMid;
        /**
         * A primitive int, so it is always written, even when 0.
         */
        @SerializedName("sdpMLineIndex")
        public int sdpMLineIndex;

        public Ice(String candidate, String sdpMid, int sdpMLineIndex) {
            this.sdpMid = sdpMid;
            this.sdpMLineIndex = sdpMLineIndex;
            this.candidate = candidate;
        }
    }
}
