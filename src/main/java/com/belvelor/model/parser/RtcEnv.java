/*
 * Describes the client environment by os, os version, agent and agent version. Gson maps these
 * four strings to the keys given in SerializedName, and DataBean carries the object under "_env".
 */
package com.belvelor.model.parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RtcEnv implements Serializable {

    @SerializedName("os")
    @Expose
    private String os;
    /**
     * The JSON key is spelled "osvesion" like the field, so the receiving side must read that same
     * key.
     */
    @SerializedName("osvesion")
    @Expose
    private String osvesion;
    @SerializedName("agent")
    @Expose
    private String agent;
    @SerializedName("agentversion")
    @Expose
    private String agentversion;


    public RtcEnv(String os, String osvesion, String agent, String agentversion) {
        this.os = os;
        this.osvesion = osvesion;
        this.agent = agent;
        this.agentversion = agentversion;
    }

    /**
     * Leaves all four fields null; Gson then writes the object as {}.
     */
    public RtcEnv() {
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsvesion() {
        return osvesion;
    }

    public void setOsvesion(String osvesion) {
        this.osvesion = osvesion;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }


    public String getAgentversion() {
        return agentversion;
    }

    public void setAgentversion(String agentversion) {
        this.agentversion = agentversion;
    }
}
