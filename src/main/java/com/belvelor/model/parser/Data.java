/*
 * Carries a participant's details for signaling: environment, ids, profile path, first stream id,
 * stream ids and per-stream audio/video status. getJson turns it into an org.json object through
 * Gson. It pairs with RtcEnvMsg and StreamStatusMsg, both Serializable, so the whole object can go
 * through Java serialization. DataBean has the same shape but is built on RtcEnv and StreamStatus.
 */
package com.belvelor.model.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Data implements Serializable {

    /**
     * SerializedName sets the JSON keys, so this field appears as "_env"; the plain GsonBuilder
     * used in getJson ignores Expose and writes every non-null field.
     */
    @SerializedName("_env")
    @Expose
    private RtcEnvMsg env;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("profilePath")
    @Expose
    private String profilePath;
    @SerializedName("firststreamid")
    @Expose
    private String firststreamid;
    @SerializedName("streams")
    @Expose
    private List<String> streams;
    /**
     * Written under the key "streamStatus", singular, although the field is named streamsStatus.
     */
    @SerializedName("streamStatus")
    @Expose
    private Map<String, StreamStatusMsg> streamsStatus;
    /**
     * Starts true and the constructor never changes it, so a Data built without setGuest reports a
     * guest.
     */
    @SerializedName("isGuest")
    @Expose
    private Boolean isGuest = true;

    /**
     * Takes a HashMap for the statuses, though the field and setter use Map.
     */
    public Data(RtcEnvMsg env, String userId, String displayName, String profilePath, String firststreamid, List<String> streams,
                HashMap<String, StreamStatusMsg> streamsStatus) {
        this.env = env;
        this.displayName = displayName;
        this.firststreamid = firststreamid;
        this.streams = streams;
        this.streamsStatus = streamsStatus;
        this.userId = userId;
        this.profilePath = profilePath;
    }

    public RtcEnvMsg getEnv() {
        return env;
    }

    public void setEnv(RtcEnvMsg env) {
        this.env = env;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getFirststreamid() {
        return firststreamid;
    }

    public void setFirststreamid(String firststreamid) {
        this.firststreamid = firststreamid;
    }

    public List<String> getStreams() {
        return streams;
    }

    public void setStreams(List<String> streams) {
        this.streams = streams;
    }

    public Map<String, StreamStatusMsg> getStreamsStatus() {
        return streamsStatus;
    }

    public void setStreamsStatus(Map<String, StreamStatusMsg> streamsStatus) {
        this.streamsStatus = streamsStatus;
    }

    public Boolean getGuest() {
        return isGuest;
    }

    public void setGuest(Boolean guest) {
        isGuest = guest;
    }

    /**
     * Gson leaves null fields out by default, so a Data with no profile path has no "profilePath"
     * key. If org.json rejects the string, the error is printed and null is returned.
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
