/*
 * Wraps a session description as a signaling message from one peer to another for a stream.
 * getJson renders by, to, streamid, the nested sdp object and type through Gson and org.json.
 */
package com.belvelor.model.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class SdpModel {

    @SerializedName("by")
    public String by;
    @SerializedName("to")
    public String to;
    @SerializedName("streamid")
    public String streamid;
    @SerializedName("sdp")
    public Sdp sdp;
    /**
     * Sits beside the nested Sdp.type; the two are set separately and can differ.
     */
    @SerializedName("type")
    public String type;

    public SdpModel(String by, String to, String streamid, Sdp sdp, String type) {
        this.by = by;
        this.to = to;
        this.streamid = streamid;
        this.sdp = sdp;
        this.type = type;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public Sdp getSdp() {
        return sdp;
    }

    public void setSdp(Sdp sdp) {
        this.sdp = sdp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Yields null, after printing the trace, only if org.json rejects the Gson output.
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

    public static class Sdp {
        @SerializedName("type")
        public String type;
        @SerializedName("sdp")
        public String sdp;


        /**
         * Takes sdp first and type second, the reverse of the field order, so swapping the
         * arguments would send the description text as the type.
         */
        public Sdp(String sdp, String type) {
            this.type = type;
            this.sdp = sdp;

        }
    }

}
