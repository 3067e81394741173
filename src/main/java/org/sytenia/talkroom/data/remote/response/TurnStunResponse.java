package org.sytenia.talkroom.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of POST /getIceServer, also stored as JSON in the preferences. The list is used only
 * when code is 200 and status is true.
 */
public class TurnStunResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("result")
    @Expose
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One ICE server: its url and, for TURN, the credentials.
     */
    public static class ResultBean {
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("credential")
        @Expose
        private String credential;

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }

        public String getCredential() {
            return credential;
        }
    }
}
