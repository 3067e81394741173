/*
 * Gson model of the contact request: the outer object holds one reqParam, and its three string
 * fields are filled through setters. There are only setters, so code builds this object to send it
 * and never reads it back.
 */
package org.sytenia.talkroom.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /contactUs: {"reqParam":{"fullName","email","message"}}.
 */
public class ContactUs {
    @SerializedName("reqParam")
    @Expose
    private ReqParamBean reqParam;

    /**
     * Until this is called, reqParam stays null.
     */
    public void setReqParam(ReqParamBean reqParam) {
        this.reqParam = reqParam;
    }

    public static class ReqParamBean {
        @SerializedName("fullName")
        @Expose
        private String fullName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("message")
        @Expose
        private String message;

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
