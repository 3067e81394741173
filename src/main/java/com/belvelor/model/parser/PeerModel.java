/*
 * Holds one peer event of the signalling server. Gson fills or reads the four exposed fields under
 * their JSON keys, and getJson turns an object back into an org.json JSONObject so it can be sent.
 */
package com.belvelor.model.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A peer event of the signalling server: the user id, one of its streams, a status and the user's
 * data.
 */
public class PeerModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("streamid")
    @Expose
    private String streamid;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private DataBean dataBean;

    public PeerModel() {
    }

    /**
     * Builds an outgoing event; id and status stay null.
     */
    public PeerModel(DataBean dataBean, String streamid) {
        this.dataBean = dataBean;
        this.streamid = streamid;
    }

    public String getId() {
        return id;
    }

    public String getStreamid() {
        return streamid;
    }

    public String getStatus() {
        return status;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public JSONObject getJson() {
        // A plain GsonBuilder leaves null fields out, so the JSON of an object built by the
        // two-argument constructor has no id or status keys.
        Gson gson = new GsonBuilder().create();
        String jsonInString = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            // If parsing fails, the stack trace is printed and null is returned.
            jsonObject = new JSONObject(jsonInString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
