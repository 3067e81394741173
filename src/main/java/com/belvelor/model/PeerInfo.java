/*
 * Holds one media stream's state in a call: its ids, display name, audio and video flags, and
 * share and local markers. The WebRTC tracks are attached later through setters. Instances are
 * mutable, and clone gives a copy whose flags can be changed apart from the original.
 */
package com.belvelor.model;

import org.webrtc.AudioTrack;
import org.webrtc.VideoTrack;

public class PeerInfo implements Cloneable {
    private String customUniqueId;
    private String streamId;
    private String displayName;
    /**
     * Boxed, so audio and video can be null when the second constructor receives null; callers
     * unboxing getAudio or getVideo must allow for that.
     */
    private Boolean audio;
    private Boolean video;
    private VideoTrack videoTrack;
    private AudioTrack audioTrack;
    private boolean isShare;
    private boolean islocal;
    private String firstStreamId;

    /**
     * Used for a stream with a local flag; customUniqueId and firstStreamId stay null, and the
     * boolean audio and video are autoboxed.
     */
    public PeerInfo(String streamId, String displayName, boolean video, boolean audio, boolean isShare,
                    boolean islocal) {
        this.streamId = streamId;
        this.displayName = displayName;
        this.video = video;
        this.audio = audio;
        this.isShare = isShare;
        this.islocal = islocal;
    }

    /**
     * Takes the user and first-stream ids instead of the local flag, so islocal stays false; here
     * audio comes before video, the reverse of the other constructor.
     */
    public PeerInfo(String customUniqueId, String streamId, String displayName, Boolean audio, Boolean video, String firstStreamId, boolean isShare) {
        this.customUniqueId = customUniqueId;
        this.streamId = streamId;
        this.displayName = displayName;
        this.audio = audio;
        this.video = video;
        this.isShare = isShare;
        this.firstStreamId = firstStreamId;
    }

    public boolean isIslocal() {
        return islocal;
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }

    public String getFirstStreamId() {
        return firstStreamId;
    }

    public void setFirstStreamId(String firstStreamId) {
        this.firstStreamId = firstStreamId;
    }

    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public void setVideoTrack(VideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCustomUniqueId() {
        return customUniqueId;
    }

    public void setCustomUniqueId(String customUniqueId) {
        this.customUniqueId = customUniqueId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public Boolean getAudio() {
        return audio;
    }

    public void setAudio(Boolean audio) {
        this.audio = audio;
    }

    public Boolean getVideo() {
        return video;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }

    /**
     * Object.clone copies fields one by one, so the copy shares the same track and String objects,
     * while changing a flag on the copy leaves the original alone. The catch cannot run because
     * the class implements Cloneable.
     */
    @Override
    public PeerInfo clone() {
        try {
            return (PeerInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
