/*
 * Same shape as Data but built on RtcEnv and StreamStatus, so its environment carries os and agent
 * fields and each stream status adds audioLength and videoLength. It also has an empty constructor
 * and one taking only streams and display name. Both leave the other fields null and so absent
 * from getJson output. getJson serializes through Gson and reparses the result with org.json.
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

public class DataBean implements Serializable {

    /**
     * Written as "_env"; an RtcEnv from its empty constructor serializes as an empty object.
     */
    @SerializedName("_env")
    @Expose
    private RtcEnv env;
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
     * The JSON key is "streamStatus" while the Java name is streamsStatus; both ends must use the
     * key.
     */
    @SerializedName("streamStatus")
    @Expose
    private Map<String, StreamStatus> streamsStatus;
    /**
     * Defaults to true; none of the three constructors touches it, only setGuest does.
     */
    @SerializedName("isGuest")
    @Expose
    private Boolean isGuest = true;


    /**
     * Leaves every field null except isGuest, which stays true.
     */
    public DataBean() {
    }

    public DataBean(RtcEnv env, String userId, String displayName, String profilePath, String firststreamid, List<String> streams,
                    HashMap<String, StreamStatus> streamsStatus) {
        this.env = env;
        this.displayName = displayName;
        this.firststreamid = firststreamid;
        this.streams = streams;
        this.streamsStatus = streamsStatus;
        this.userId = userId;
        this.profilePath = profilePath;
    }

    /**
     * For a message that needs only stream ids and a name; env, ids, profile path and statuses
     * stay null.
     */
    public DataBean(List<String> streams, String displayName) {
        this.streams = streams;
        this.displayName = displayName;
    }

    public RtcEnv getEnv() {
        return env;
    }

    public void setEnv(RtcEnv env) {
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

    public Map<String, StreamStatus> getStreamsStatus() {
        return streamsStatus;
    }

    public void setStreamsStatus(Map<String, StreamStatus> streamsStatus) {
        this.streamsStatus = streamsStatus;
    }


    public Boolean getGuest() {
        return isGuest;
    }

    public void setGuest(Boolean guest) {
        isGuest = guest;
    }

    /**
     * Returns null, after printing the stack trace, only when org.json fails to parse Gson's
     * output.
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
