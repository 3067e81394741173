/*
 * Holds the settings for a call: video size and frame rate, codec and audio-processing switches,
 * room and display names. Most fields are final and set once in the constructor, which also builds
 * a fixed set of MediaConstraints. Screen sharing (with its permission Intent), some codec flags,
 * the default audio and video switches, and the ICE server list can still change after
 * construction.
 */
package com.belvelor.rtcclient;

import android.content.Intent;

import java.util.LinkedList;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public class PeerConnectionParameters {

    // Preferred resolution and fps.
    public final int videoWidth;
    public final int videoHeight;
    public final int videoFps;
    // Video capture parameters.
    public final boolean videoCallEnabled;
    /**
     * Changed together with mediaProjectionPermissionResultData through setScreenShareEnabled.
     */
    public boolean screenShareEnabled;
    public Intent mediaProjectionPermissionResultData;
    // Audio parameters.
    public final boolean audioCallEnabled;
    public final boolean loopback;
    public boolean enableIntelVp8Encoder;
    public boolean enableH264HighProfile;
    public final boolean videoCodecHwAcceleration;
    // Internal audio codec handling.
    public final int audioStartBitrate;
    public final boolean cpuOveruseDetection;
    public final String roomName;

    public boolean defaultAudio;
    public boolean defaultVideo;
    public final boolean disableBuiltInAEC;

    public final boolean disableBuiltInAGC;
    public final boolean disableBuiltInNS;
    public final boolean videoFlexfecEnabled;
    public final boolean disableWebRtcAGCAndHPF;
    // Constraints
    public final MediaConstraints mediaConstraints;
    public final String displayName;
    /**
     * Null until setIceServersList is called.
     */
    public LinkedList<PeerConnection.IceServer> iceServersList;

    /**
     * The Intent is stored exactly as passed, even when sharing is being turned off.
     */
    public void setScreenShareEnabled(boolean screenShareEnabled, Intent data) {
        this.mediaProjectionPermissionResultData = data;
        this.screenShareEnabled = screenShareEnabled;
    }

    /**
     * Keeps the caller's own list object and appends two fixed STUN servers to it, so the caller's
     * list grows as well. Each call appends the pair again, and a null list throws
     * NullPointerException on the first add.
     */
    public void setIceServersList(LinkedList<PeerConnection.IceServer> iceServersList) {
        this.iceServersList = iceServersList;
        this.iceServersList.add(new PeerConnection.IceServer("stun:23.21.150.121"));
        this.iceServersList.add(new PeerConnection.IceServer("stun:stun.l.google.com:19302"));
    }

    public PeerConnectionParameters(boolean videoCallEnabled, boolean audioCallEnabled,
                                    int videoWidth, int videoHeight, int videoFps, boolean enableIntelVp8Encoder,
                                    boolean enableH264HighProfile, boolean loopback,
                                    boolean videoCodecHwAcceleration, int audioStartBitrate,
                                    boolean cpuOveruseDetection, boolean defaultAudio, boolean defaultVideo,
                                    boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                    boolean disableBuiltInNS, boolean videoFlexfecEnabled, boolean disableWebRtcAGCAndHPF, String roomName, String displayName
    ) {

        this.videoCallEnabled = videoCallEnabled;
        this.audioCallEnabled = audioCallEnabled;
        this.loopback = loopback;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFps = videoFps;
        this.enableIntelVp8Encoder = enableIntelVp8Encoder;
        this.enableH264HighProfile = enableH264HighProfile;
        this.videoCodecHwAcceleration = videoCodecHwAcceleration;
        this.audioStartBitrate = audioStartBitrate;
        this.cpuOveruseDetection = cpuOveruseDetection;
        this.roomName = roomName;

        this.defaultAudio = defaultAudio;
        this.defaultVideo = defaultVideo;
        this.disableBuiltInAEC = disableBuiltInAEC;
        this.disableBuiltInAGC = disableBuiltInAGC;
        this.disableBuiltInNS = disableBuiltInNS;
        this.videoFlexfecEnabled = videoFlexfecEnabled;
        this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
        // Built from fixed values only, so every instance gets the same four constraints whatever
        // arguments are passed.
        mediaConstraints = getMediaConstraint();
        this.displayName = displayName;

    }

    /**
     * The mandatory pair asks to receive remote audio and video even when nothing local is sent.
     * The optional pair asks for DTLS-SRTP key agreement and an ICE restart.
     */
    private MediaConstraints getMediaConstraint() {
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        return mediaConstraints;
    }
}
