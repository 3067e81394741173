package com.belvelor.model;

/**
 * The audio and video state of one stream of a remote user, as reported by the signalling server.
 */
public class AudioAndVideoBean {

    private final boolean video;
    private final boolean audio;
    private final String streamId;
    private final String id;
    private final String displayName;

    public AudioAndVideoBean(boolean video, boolean audio, String streamId, String id, String displayName) {
        this.video = video;
        this.audio = audio;
        this.streamId = streamId;
        this.id = id;
        this.displayName = displayName;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isAudio() {
        return audio;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
