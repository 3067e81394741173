/*
 * Wraps one WebRTC PeerConnection for one remote peer, described by a PeerInfo, and reports
 * everything it learns to a Callback. The constructor builds the connection from the callback's
 * factory and configuration, can open a data channel, and attaches local camera or screen-share
 * media either as whole streams or as single tracks. The Peer is its own SdpObserver and
 * PeerConnection.Observer, so created SDP, ICE candidates, remote tracks and data-channel messages
 * (JSON turned into Message) flow back through it to the callback, each tagged with peerInfo. ICE
 * state changes drive a timer on the main-looper handler: a DISCONNECTED, FAILED or CLOSED state
 * posts this Runnable, any later change cancels it, and close() disposes the connection and
 * cancels it too.
 */
package com.belvelor.rtcclient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.belvelor.enums.StreamType;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.Message;
import com.belvelor.rtcclient.capturer.CameraCapturer;
import com.belvelor.rtcclient.capturer.ScreenShareCapturer;
import com.belvelor.utils.Logger;
import com.belvelor.utils.TimeUtils;
import com.belvelor.utils.Utils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

public class Peer implements SdpObserver, PeerConnection.Observer, Runnable {
    private static final String TAG = "Peer";

    /**
     * Stays null when the callback has no factory, and becomes null again after close().
     */
    public PeerConnection pc;
    /**
     * Holds the channel opened by the constructor, or the one the remote side opens; onDataChannel
     * overwrites whatever was stored before.
     */
    private DataChannel dataChannel;
    private Callback callback;
    public PeerInfo peerInfo; //RTC PeerConnection的拥有者
    /**
     * The latest state seen in onIceConnectionChange; run() reports this value when the timer
     * fires.
     */
    private PeerConnection.IceConnectionState iceConnectionState = PeerConnection.IceConnectionState.NEW;

    /**
     * 监听超时用的
     */
    private transient Handler handler = new Handler(Looper.getMainLooper());

    public Peer(StreamType type, boolean createDataChannel, PeerInfo peerInfo, Callback callback) {
        this.callback = callback;
        this.peerInfo = peerInfo;
        // Without a factory pc stays null and the whole setup below is skipped, so the Peer has no
        // connection and no media.
        if (callback.getFactory() != null) {
            this.pc = callback.getFactory().createPeerConnection(callback.getRTCConfiguration(), this);
        }
        // Used only to build the stream id for screen-share tracks in track mode.
        String mediaId = Utils.getRandomMediaStreamId();

        if (pc != null) {
            if (createDataChannel) {
                //create data channel
                dataChannel = pc.createDataChannel("sendDataChannel", new DataChannel.Init());
                setDataChannel(dataChannel);
                dataChannel.registerObserver(new DataChannel.Observer() {
                    @Override
                    public void onBufferedAmountChange(long l) {

                    }

                    @Override
                    public void onStateChange() {

                    }

                    @Override
                    public void onMessage(DataChannel.Buffer buffer) {
                        // The bytes are decoded with the platform's default charset, and the local
                        // time of receipt is stamped on the message before it goes to the
                        // callback.
                        Message message = new Gson().fromJson(byteBufferToString(buffer.data, Charset.defaultCharset()), Message.class);
                        message.setTime(TimeUtils.getCurrentTime());
                        callback.receiveMessage(message);
                    }
                });
            }

            CameraCapturer cameraCapturer = callback.getCameraCapturer();
            ScreenShareCapturer screenShareCapturer = callback.getScreenShareCapturer();
            // Stream mode adds the capturer's whole local MediaStream, while track mode adds its
            // video and audio tracks one by one under a stream id.
            if (callback.isMediaStream()) {
                // Only the capturer that matches type is attached: CAMERA adds camera media, SHARE
                // adds screen-share media, and any other type adds none.
                if (cameraCapturer != null && type == StreamType.CAMERA) {
                    pc.addStream(callback.getCameraCapturer().getLocalStream());
                }
                if (screenShareCapturer != null && type == StreamType.SHARE) {
                    pc.addStream(callback.getScreenShareCapturer().getLocalStream());
                }
            } else {
                if (cameraCapturer != null && type == StreamType.CAMERA) {
                    // Camera tracks share the callback's local stream id, while share tracks use
                    // "ARDAMSvs0" plus the random mediaId, so each share Peer gets its own stream
                    // id.
                    pc.addTrack(cameraCapturer.getVideoTrack(), Collections.singletonList(callback.getLocalStreamId()));
                    pc.addTrack(cameraCapturer.getAudioTrack(), Collections.singletonList(callback.getLocalStreamId()));
                }
                if (screenShareCapturer != null && type == StreamType.SHARE) {
                    pc.addTrack(screenShareCapturer.getVideoTrack(), Collections.singletonList("ARDAMSvs0" + mediaId));
                    pc.addTrack(screenShareCapturer.getAudioTrack(), Collections.singletonList("ARDAMSvs0" + mediaId));
                }
            }
        }
    }

    /**
     * Adds screen-share media to a connection that already exists, and expects pc to be non-null,
     * that is, a factory was present and close() has not run. In track mode the stream id comes
     * from the callback's share id, not from a random one. With no share capturer nothing is
     * added.
     */
    public void addShareStream() {
        ScreenShareCapturer screenShareCapturer = callback.getScreenShareCapturer();
        if (callback.isMediaStream()) {
            if (screenShareCapturer != null) {
                pc.addStream(callback.getScreenShareCapturer().getLocalStream());
            }
        } else {
            if (screenShareCapturer != null) {
                pc.addTrack(screenShareCapturer.getVideoTrack(), Collections.singletonList("ARDAMSvs0" + callback.getShareStreamId()));
                pc.addTrack(screenShareCapturer.getAudioTrack(), Collections.singletonList("ARDAMSvs0" + callback.getShareStreamId()));
            }
        }
    }

    /**
     * The result comes back to onSetSuccess or onSetFailure on this object, and both do nothing;
     * pc must be non-null, as for addShareStream.
     */
    public void setRemoteDescription(SessionDescription sdp) {
        pc.setRemoteDescription(this, sdp);
    }

    /**
     * Can be called more than once; the data channel and the connection are disposed on the first.
     * Removing the pending timeout keeps run() from reporting on a peer that has been closed.
     */
    void close() {
        if (pc != null) {
            pc.close();
            if (dataChannel != null) {
                dataChannel.dispose();
            }
            pc.dispose();
        }
        pc = null;
        handler.removeCallbacks(this);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // The state is logged and stored before the callback sees it, so run() later reports the
        // same value.
        Logger.i(TAG, "iceConnectionState:" + iceConnectionState.name());
        this.iceConnectionState = iceConnectionState;
        callback.onIceConnectionChange(iceConnectionState, peerInfo);

        // Removing first keeps at most one timeout pending. For example, DISCONNECTED at 0 s
        // schedules run() for 30 s; CONNECTED at 10 s cancels it and nothing is reported; FAILED
        // at 5 s instead restarts the wait so it ends at 35 s.
        handler.removeCallbacks(this);
        if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED ||
                iceConnectionState == PeerConnection.IceConnectionState.FAILED ||
                iceConnectionState == PeerConnection.IceConnectionState.CLOSED) {
            handler.postDelayed(this, RtcConstants.PEER_RECONNECT_TIMEOUT);
        }
    }

    @Override
    public void run() {
        this.callback.onPeerConnectionTimeout(iceConnectionState, peerInfo);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    //发送ICE消息
    @Override
    public void onIceCandidate(IceCandidate candidate) {
        // Each locally gathered candidate goes to the callback as it is, with the owning peer's
        // info.
        callback.onIceCandidate(candidate, peerInfo);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Log.i(TAG, "onRemoveStream: " + mediaStream.getId());
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        setDataChannel(dataChannel);
        dataChannel.registerObserver(new DataChannel.Observer() {
            @Override
            public void onBufferedAmountChange(long l) {

            }

            @Override
            public void onStateChange() {

            }

            @Override
            public void onMessage(DataChannel.Buffer buffer) {
                Message message = new Gson().fromJson(byteBufferToString(buffer.data, Charset.defaultCharset()), Message.class);
                message.setTime(TimeUtils.getCurrentTime());
                callback.receiveMessage(message);
            }
        });

    }

    /**
     * A heap-backed buffer has its backing array used directly. Any other buffer has its remaining
     * bytes copied, which moves its position up to its limit.
     */
    private String byteBufferToString(ByteBuffer buffer, Charset charset) {
        byte[] bytes;
        if (buffer.hasArray())
            bytes = buffer.array();
        else {
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
        }
        return new String(bytes, charset);
    }

    @Override
    public void onRenegotiationNeeded() {
        Log.i(TAG, "onRenegotiationNeeded: ");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        for (MediaStream mediaStream : mediaStreams) {
            Log.i(TAG, "onAddTrack: " + mediaStream.getId());
        }
    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {
        // A transceiver with no receiving track is ignored.
        MediaStreamTrack track = transceiver.getReceiver().track();
        if (track == null) {
            return;
        }
        Log.i(TAG, "onTrack: getReceiver " + track.kind() + " id:" + track.id());
        // Each track fires its own callback, so a peer that sends audio and video gives two
        // onRemoteTrack calls, with peerInfo filled in one track at a time. A track of any other
        // kind still triggers the callback without being stored.
        if (track.kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
            peerInfo.setVideoTrack((VideoTrack) track);
        } else if (track.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
            peerInfo.setAudioTrack((AudioTrack) track);
        }
        callback.onRemoteTrack(peerInfo);
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {


    }

    @Override
    public void onCreateSuccess(final SessionDescription sdp) {
        // A description created after close() has no connection left to go on.
        if (pc == null) {
            return;
        }
        // pc 监听到本地的sdp，并发送到远端
        pc.setLocalDescription(this, sdp);
        callback.onSdpSuccess(sdp, peerInfo);
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String s) {
    }

    @Override
    public void onSetFailure(String s) {
    }

    public DataChannel getDataChannel() {
        return dataChannel;
    }

    public void setDataChannel(DataChannel dataChannel) {
        this.dataChannel = dataChannel;
    }

    /**
     * Provides what a Peer needs at construction (factory, configuration, capturers, stream ids,
     * stream or track mode) and receives its events. Each event carries the PeerInfo, so one
     * callback can serve many Peers.
     */
    public interface Callback {
        PeerConnectionFactory getFactory();

        PeerConnectionParameters getParams();

        CameraCapturer getCameraCapturer();

        ScreenShareCapturer getScreenShareCapturer();

        boolean isMediaStream();

        String getLocalStreamId();

        String getShareStreamId();

        PeerConnection.RTCConfiguration getRTCConfiguration();

        void onIceCandidate(IceCandidate iceCandidate, PeerInfo peerInfo);

        void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState, PeerInfo peerInfo);

        void onSdpSuccess(SessionDescription description, PeerInfo peerInfo);

        void onRemoteMediaStream(MediaStream remoteMediaStream, PeerInfo peerInfo);

        void onRemoteTrack(PeerInfo peerInfo);

        void onRemoteVideoTrack(VideoTrack videoTrack, PeerInfo peerInfo);

        void receiveMessage(Message message);

        void onPeerConnectionTimeout(PeerConnection.IceConnectionState connectionState, PeerInfo peerInfo);
    }


    /**
     * Walks every transceiver and reports each receiving video track to the callback; after
     * close() it returns at once, because pc is null.
     */
    private void sendRemoteVideoTrack() {
        if (pc == null) {
            return;
        }
        List<RtpTransceiver> transceivers = pc.getTransceivers();
        for (int i = 0; i < transceivers.size(); i++) {
            RtpTransceiver transceiver = transceivers.get(i);
            MediaStreamTrack track = transceiver.getReceiver().track();
            if (track instanceof VideoTrack) {
                callback.onRemoteVideoTrack((VideoTrack) track, peerInfo);
            }
        }
    }


}
