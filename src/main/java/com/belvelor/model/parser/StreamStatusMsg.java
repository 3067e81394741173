/*
 * Holds per-stream audio and video flags for Data, without the length fields StreamStatus adds;
 * both are primitives, so Gson always writes them, false included.
 */
package com.belvelor.model.parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamStatusMsg implements Serializable {

    @SerializedName("audio")
    @Expose
    private boolean audio;
    @SerializedName("video")
    @Expose
    private boolean video;

    /**
     * Both flags are required, since there is no empty constructor here.
     */
    public StreamStatusMsg(boolean audio, boolean video) {
        this.audio = audio;
        this.video = video;
    }

    public boolean getVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean getAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }
}
