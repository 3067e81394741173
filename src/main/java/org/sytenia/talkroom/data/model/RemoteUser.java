/*
 * Holds one remote participant's peer info together with either its media stream or its video
 * track, depending on which constructor was used. It also keeps the last ICE connection state
 * pushed in, so callers can tell whether the connection is being re-established.
 */
package org.sytenia.talkroom.data.model;

import com.belvelor.model.PeerInfo;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

public class RemoteUser {

    private PeerInfo userInfo;

    private MediaStream mediaStream;
    private VideoTrack videoTrack;
    /**
     * Starts at NEW, so isReconnecting is false until a state change is set. Being transient keeps
     * it out of Java and default Gson serialization.
     */
    private transient PeerConnection.IceConnectionState iceConnectionState = PeerConnection.IceConnectionState.NEW;

    public RemoteUser(PeerInfo info, MediaStream mediaStream) {
        this.userInfo = info;
        this.mediaStream = mediaStream;
    }

    public RemoteUser(PeerInfo info, VideoTrack videoTrack) {
        this.userInfo = info;
        this.videoTrack = videoTrack;
    }

    public PeerInfo getUserInfo() {
        return userInfo;
    }

    public MediaStream getMediaStream() {
        return mediaStream;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public boolean isReconnecting() {
        return iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED
                || iceConnectionState == PeerConnection.IceConnectionState.FAILED
                || iceConnectionState == PeerConnection.IceConnectionState.CLOSED;
    }

    public void setIceConnectionState(PeerConnection.IceConnectionState iceConnectionState) {
        this.iceConnectionState = iceConnectionState;
    }
}
