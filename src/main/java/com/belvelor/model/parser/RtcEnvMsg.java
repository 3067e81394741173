/*
 * A smaller environment record for Data: a browser name and an integer version, serialized as
 * "browser" and "version".
 */
package com.belvelor.model.parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RtcEnvMsg implements Serializable {

    @SerializedName("browser")
    @Expose
    private String browser;
    /**
     * A primitive int, so the empty constructor leaves it 0 and Gson always writes it.
     */
    @SerializedName("version")
    @Expose
    private int version;

    public RtcEnvMsg(String browser, int version) {
        this.browser = browser;
        this.version = version;
    }

    public RtcEnvMsg() {
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
