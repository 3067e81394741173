/*
 * Holds per-stream audio and video on/off flags plus the audioLength and videoLength integers,
 * serialized under the same key names; DataBean keeps these per stream in its status map.
 */
package com.belvelor.model.parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamStatus implements Serializable {

    @SerializedName("audio")
    @Expose
    private boolean audio;
    @SerializedName("video")
    @Expose
    private boolean video;

    /**
     * Both lengths start at 1, so the two-argument constructor yields audioLength 1 and
     * videoLength 1; only the four-argument constructor or the setters change them.
     */
    @SerializedName("audioLength")
    @Expose
    private int audioLength = 1;
    @SerializedName("videoLength")
    @Expose
    private int videoLength = 1;

    public StreamStatus(boolean audio, boolean video) {
        this.audio = audio;
        this.video = video;
    }

    /**
     * Stores the lengths as given, with no range check, so 0 or negative values pass through to
     * JSON.
     */
    public StreamStatus(boolean audio, boolean video, int audioLength, int videoLength) {
        this.audio = audio;
        this.video = video;
        this.audioLength = audioLength;
        this.videoLength = videoLength;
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

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }
}
