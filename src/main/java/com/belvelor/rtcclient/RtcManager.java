/*
 * Runs a multi-party WebRTC session on Android. It builds one PeerConnectionFactory on a shared
 * single-thread executor, owns the local camera capturer and an optional screen capturer, and
 * keeps one Peer per remote stream, grouped by remote user. Signaling input arrives through the
 * public on* methods: room join, peer connect, SDP, ICE, share-screen changes, media flag changes
 * and rejoin. These methods create, look up or close peers, and they pass offer, answer and
 * candidate work to a CommandHandler. Peer and capturer events come back through anonymous
 * callbacks, which forward them to the host's RtcCallback and read the factory, configuration and
 * capturers from this object's fields at the moment of each call. Peers or capturers that ask for
 * the factory before the executor task has run get null, and release tears down peers, then
 * capturers, then the factory.
 */
package com.belvelor.rtcclient;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvelor.enums.StreamType;
import com.belvelor.model.AudioAndVideoBean;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.User;
import com.belvelor.model.parser.DataBean;
import com.belvelor.model.parser.IceModel;
import com.belvelor.model.parser.Message;
import com.belvelor.model.parser.PeerModel;
import com.belvelor.model.parser.SdpModel;
import com.belvelor.model.parser.StreamStatus;
import com.belvelor.rtcclient.capturer.CameraCapturer;
import com.belvelor.rtcclient.capturer.ScreenShareCapturer;
import com.belvelor.rtcclient.commands.CommandHandler;
import com.belvelor.utils.CodecUtils;
import com.belvelor.utils.Logger;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoTrack;

/**
 * Every instance shares the static executor, so the factory tasks of several managers run one
 * after another, in the order the managers were constructed.
 */
public class RtcManager {

    private final String TAG = "RtcManager";

    /**
     * Null until initFactory runs on the executor, and null again after release. The callbacks
     * handed to peers and capturers return whatever this field holds when they are asked.
     */
    private PeerConnectionFactory factory;

    /**
     * Keyed by remote user id: the keys of the join JSON, the PeerModel id, or the "by" field of
     * SDP and ICE messages. Each User holds its own peerMap, keyed by stream id.
     */
    private final Map<String, User> peerInfoMap;

    /**
     * Passed to the camera capturer, and returned to every peer through getLocalStreamId.
     */
    private final String localStreamId;

    /**
     * Passed to the screen capturer, and returned to every peer through getShareStreamId.
     */
    private final String shareStreamId;

    /**
     * Turns each user's JSON object into a DataBean by reserialising it to a string first.
     */
    private final Gson gson;

    /**
     * This one object is shared by reference with the capturers and peers through getParams.
     * Changes made by addShareScreen and the update methods are therefore visible to them on their
     * next read.
     */
    private final PeerConnectionParameters peerConnectionParameters;

    /**
     * Static, so one thread serves every instance. It is also handed to both capturers through
     * getExecutor.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Every offer, answer and ICE candidate for a peer goes through this handler.
     */
    private final CommandHandler commandHandler = new CommandHandler();

    private final RtcCallback rtcCallback;

    /**
     * Always false. It is reported to the capturers and the peers through their isMediaStream
     * callbacks.
     */
    private final boolean isMediaStream = false;

    /**
     * Built up by initFieldTrial through string concatenation. It is read once, when
     * PeerConnectionFactory is initialised.
     */
    private String fieldTrials = "";

    private CameraCapturer cameraCapturer;

    private ScreenShareCapturer screenCapturer;

    /**
     * Created in initFactory and cleared by release.
     */
    private PeerConnectionFactory.Options options = null;

    /**
     * Built in initFactory before the factory exists. Peers read it through getRTCConfiguration.
     */
    private PeerConnection.RTCConfiguration rtcConfig;

    /**
     * Stores the arguments and then queues factory creation. The constructor itself returns before
     * any WebRTC object exists.
     */
    public RtcManager(
            String localStreamId,
            String shareStreamId,
            PeerConnectionParameters peerConnectionParameters,
            RtcCallback rtcCallback
    ) {
        this.localStreamId = localStreamId;
        this.shareStreamId = shareStreamId;
        this.peerConnectionParameters = peerConnectionParameters;
        this.rtcCallback = rtcCallback;
        this.peerInfoMap = new HashMap<>();
        this.gson = new GsonBuilder().create();
        // Runs later on the shared executor. Until then the factory and both capturers stay null,
        // so the camera methods below do nothing.
        executor.execute(this::initFactory);
    }

    /**
     * Set to true by onPeerConnected and never cleared here. createPeer reads it when each Peer is
     * built, so peers made by addUser before any onPeerConnected get false, and every peer made
     * afterwards gets true.
     */
    private boolean isOffer = false;

    /**
     * Set by release. A factory task that has not run by then builds nothing.
     */
    private boolean released = false;

    /**
     * Synchronized on this instance, the same lock that release takes. A release that starts while
     * this method runs waits for it to finish, and a release that comes first makes this method
     * return at once.
     */
    private synchronized void initFactory() {
        if (released) {
            return;
        }
        // Field trials have to be complete before initialize, because they are passed in through
        // the initialization options.
        initFieldTrial();
        initRtcConfig();
        // PeerConnectionFactory.initialize is a static, process-wide WebRTC setup that happens
        // before any factory is built.
        PeerConnectionFactory.initialize(PeerConnectionFactory
                .InitializationOptions.builder(rtcCallback.getAppContext())
                .setFieldTrials(fieldTrials)
                .setEnableInternalTracer(true)
                .createInitializationOptions());

        options = new PeerConnectionFactory.Options();
        // A networkIgnoreMask of 0 ignores no adapter type, so loopback interfaces can also carry
        // candidates.
        if (peerConnectionParameters.loopback) {
            options.networkIgnoreMask = 0;
        }
        VideoEncoderFactory encoderFactory;
        VideoDecoderFactory decoderFactory;
        // With hardware acceleration on, both codec factories use the host's EGL context, and the
        // encoder also takes the Intel VP8 and H.264 High Profile switches. Otherwise pure
        // software codecs are used.
        if (peerConnectionParameters.videoCodecHwAcceleration) {
            encoderFactory = new DefaultVideoEncoderFactory(
                    rtcCallback.getEglBaseContext(),
                    peerConnectionParameters.enableIntelVp8Encoder,
                    peerConnectionParameters.enableH264HighProfile);
            decoderFactory = new DefaultVideoDecoderFactory(rtcCallback.getEglBaseContext());
        } else {
            encoderFactory = new SoftwareVideoEncoderFactory();
            decoderFactory = new SoftwareVideoDecoderFactory();
        }
        CodecUtils.printAllCodec();
        // The capturers are built only after this assignment, so their getFactory callbacks return
        // the new factory rather than null.
        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        //camera
        initCameraCapturer();
        //screen
        if (peerConnectionParameters.screenShareEnabled) {
            initScreenCapturer();
        }
        // The host is told last, once the factory and every capturer it needs exist.
        rtcCallback.onInitFactory(factory);
    }

    /**
     * Appends one constant for each enabled option, always in this order. For example, with
     * FlexFEC and H.264 High Profile both on, the result is the FlexFEC trial followed directly by
     * the High Profile trial.
     */
    private void initFieldTrial() {
        if (peerConnectionParameters.videoFlexfecEnabled) {
            fieldTrials +=
                    RtcConstants.VIDEO_FLEXFEC_FIELDTRIAL;
            Log.d(TAG, "Enable FlexFEC field trial.");
        }

        if (peerConnectionParameters.enableIntelVp8Encoder) {
            fieldTrials += RtcConstants.VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL;
        }

        if (peerConnectionParameters.enableH264HighProfile) {
            fieldTrials += RtcConstants.VIDEO_H264_HIGH_PROFILE_FIELDTRIAL;
        }

        if (peerConnectionParameters.disableWebRtcAGCAndHPF) {
            fieldTrials +=
                    RtcConstants.DISABLE_WEBRTC_AGC_FIELDTRIAL;
            Log.d(TAG, "Disable WebRTC AGC field trial.");
        }
    }

    /**
     * Disables TCP candidates, bundles all media onto one transport, requires RTCP multiplexing,
     * keeps gathering candidates as networks change, and uses ECDSA certificates with Unified Plan
     * SDP.
     */
    private void initRtcConfig() {
        rtcConfig =
                new PeerConnection.RTCConfiguration(peerConnectionParameters.iceServersList);
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.continualGatheringPolicy =
                PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        // DTLS-SRTP is turned off only in loopback mode.
        rtcConfig.enableDtlsSrtp = !peerConnectionParameters.loopback;
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
    }


    /**
     * Wires the camera capturer to this manager. Each getter reads the current field, so a
     * replaced factory or a changed parameter is seen on the next call.
     */
    private void initCameraCapturer() {
        cameraCapturer = new CameraCapturer(localStreamId, new CameraCapturer.Callback() {
            @Override
            public Context getAppContext() {
                return rtcCallback.getAppContext();
            }

            @Override
            public ExecutorService getExecutor() {
                return executor;
            }

            @Override
            public EglBase.Context getEglBaseContext() {
                return rtcCallback.getEglBaseContext();
            }

            @Override
            public PeerConnectionFactory getFactory() {
                return factory;
            }

            @Override
            public PeerConnectionParameters getParams() {
                return peerConnectionParameters;
            }

            @Override
            public void onLocalCameraVideoTrack(String streamId, VideoTrack videoTrack) {
                rtcCallback.onLocalCameraVideoTrack(streamId, videoTrack);

            }

            @Override
            public void onLocalMediaStream(MediaStream mediaStream) {
                rtcCallback.onLocalMediaStream(mediaStream);

            }

            @Override
            public boolean isMediaStream() {
                return isMediaStream;
            }
        });
    }

    /**
     * Also called again by addShareScreen, which replaces the field with a new capturer for the
     * new intent.
     */
    private void initScreenCapturer() {
        screenCapturer = new ScreenShareCapturer(
                shareStreamId, new ScreenShareCapturer.Callback() {
            @Override
            public Context getAppContext() {
                return rtcCallback.getAppContext();
            }

            @Override
            public ExecutorService getExecutor() {
                return executor;
            }

            @Override
            public EglBase.Context getEglBaseContext() {
                return rtcCallback.getEglBaseContext();
            }

            @Override
            public PeerConnectionFactory getFactory() {
                return factory;
            }

            @Override
            public PeerConnectionParameters getParams() {
                return peerConnectionParameters;
            }

            @Override
            public void onLocalScreenVideoTrack(String streamId, VideoTrack videoTrack) {
                rtcCallback.onLocalScreenVideoTrack(streamId, videoTrack);

            }

            // A new local screen stream is added to every existing peer of every user, and each
            // peer then renegotiates with a fresh offer. For example, two users holding two peers
            // and one peer give three addShareStream calls and three offers.
            @Override
            public void onLocalScreenMediaStream(String streamId, MediaStream mediaStream) {
                rtcCallback.onLocalScreenMediaStream(mediaStream);
                for (User user : peerInfoMap.values()) {
                    if (user != null) {
                        for (Peer peer : user.peerMap.values()) {
                            if (peer != null) {
                                peer.addShareStream();
                                createOffer(peer, peerConnectionParameters.mediaConstraints);
                            }
                        }
                    }
                }
            }

            @Override
            public void revokedCapturePermission(String streamId) {
                rtcCallback.revokedCapturePermission(streamId);
            }

            @Override
            public boolean isMediaStream() {
                return isMediaStream;
            }
        });
    }

    /**
     * Does nothing while the camera capturer has not yet been built by the factory task.
     */
    public void stopVideoSource() {
        if (cameraCapturer != null) {
            cameraCapturer.stopVideoSource();
        }
    }

    public void startVideoSource() {
        if (cameraCapturer != null) {
            cameraCapturer.startVideoSource();
        }
    }

    /**
     * The flag and intent are stored first, so the capturer reads them through getParams when it
     * is built. A previous capturer is released before the new one replaces it.
     */
    public void addShareScreen(Intent intent) {
        peerConnectionParameters.setScreenShareEnabled(true, intent);
        if (screenCapturer != null) {
            screenCapturer.release();
        }
        initScreenCapturer();
    }

    /**
     * The flag is also written into the shared parameters, so anything that reads getParams later
     * sees the new value even if no capturer exists yet.
     */
    public void updateCameraAudio(boolean audioEnabled) {
        peerConnectionParameters.defaultAudio = audioEnabled;
        if (cameraCapturer != null) {
            cameraCapturer.updateAudio(audioEnabled);
        }
    }

    /**
     * Mirrors updateCameraAudio, but for the video flag.
     */
    public void updateCameraVideo(boolean videoEnabled) {
        peerConnectionParameters.defaultVideo = videoEnabled;
        if (cameraCapturer != null) {
            cameraCapturer.updateVideo(videoEnabled);
        }
    }

    public void switchCameraInternal() {
        if (cameraCapturer != null) {
            cameraCapturer.switchCameraInternal();
        }
    }

    //Peer
    public void onJoinRoom(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                final JSONObject value = (JSONObject) jsonObject.get(key);
                addUser(key, value);
            } catch (JSONException e) {
                Logger.i(TAG, "addPeer: JSONException" + e);
            }
        }
    }

    /**
     * Logs the call and hands the work to the command handler. The same is done for answers and
     * for ICE candidates further down.
     */
    private void createOffer(final Peer peer, final MediaConstraints constraints) {
        Logger.i(TAG, "createOffer//////////////////");
        commandHandler.createOffer(peer, constraints);
    }

    private void createAnswer(final Peer peer, final MediaConstraints constraints) {
        Logger.i(TAG, "createAnswer//////////////////");
        commandHandler.createAnswer(peer, constraints);
    }

    /**
     * Replaces any User already stored under this key. A stream gets a Peer only when it also has
     * a non-null entry in the status map. For example, with streams [a, b], firststreamid a, and
     * status for both: a becomes a CAMERA peer signalled under the alias FIRST_STREAM_ID with the
     * flag false, and b becomes a NON peer under its own id with the flag true. Both are stored
     * under their real ids.
     */
    private void addUser(String key, JSONObject value) {
        DataBean dataBean = gson.fromJson(value.toString(), DataBean.class);
        User user = new User(key, dataBean.getDisplayName(), dataBean.getFirststreamid());
        user.setCustomUniqueId(key);
        user.setDisplayName(dataBean.getDisplayName());
        peerInfoMap.put(key, user);
        for (String streamId : dataBean.getStreams()) {
            for (String sId : dataBean.getStreamsStatus().keySet()) {
                if (sId.equals(streamId)) {
                    StreamStatus streamStatus =
                            dataBean.getStreamsStatus().get(sId);
                    if (streamStatus != null) {
                        if (dataBean.getFirststreamid().equals(streamId)) {
                            Peer peer = createPeer(new PeerInfo(
                                    key, streamId, dataBean.getDisplayName(),
                                    streamStatus.getAudio(), streamStatus.getVideo(),
                                    RtcConstants.FIRST_STREAM_ID, false), StreamType.CAMERA);
                            user.addPeer(streamId, peer);
                        } else {
                            Peer peer = createPeer(new PeerInfo(
                                    key, streamId, dataBean.getDisplayName(),
                                    streamStatus.getAudio(), streamStatus.getVideo(),
                                    streamId, true), StreamType.NON);
                            user.addPeer(streamId, peer);
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets isOffer before building any peer, so every peer created here and from now on is built
     * with true.
     */
    public void onPeerConnected(PeerModel peerModel) {
        isOffer = true;
        User user = new User(peerModel.getId(), peerModel.getDataBean().getDisplayName(),
                peerModel.getDataBean().getFirststreamid());
        user.setCustomUniqueId(peerModel.getId());
        user.setDisplayName(peerModel.getDataBean().getDisplayName());
        peerInfoMap.put(peerModel.getId(), user);
        for (String streamId : peerModel.getDataBean().getStreams()) {
            for (String sId : peerModel.getDataBean().getStreamsStatus().keySet()) {
                if (sId.equals(streamId)) {
                    StreamStatus streamStatus =
                            peerModel.getDataBean().getStreamsStatus().get(sId);
                    // As in addUser, the first stream is the CAMERA peer under the alias
                    // "firststreamid" and every other stream a NON peer with its own id.
                    boolean first = peerModel.getDataBean().getFirststreamid().equals(streamId);
                    Peer peer = createPeer(new PeerInfo(
                                    peerModel.getId(), streamId, peerModel.getDataBean().getDisplayName(),
                                    streamStatus.getAudio(), streamStatus.getVideo(),
                                    first ? RtcConstants.FIRST_STREAM_ID : streamId, !first), first ? StreamType.CAMERA : StreamType.NON);
                    // Every matched stream is stored under its own id, and an offer is sent for
                    // each one.
                    user.addPeer(streamId, peer);
                    createOffer(peer, peerConnectionParameters.mediaConstraints);
                }
            }
        }
    }

    /**
     * Only the stream named by peerModel.getStreamid gets a new NON peer, and only when that user
     * is already known. No offer is sent from here.
     */
    public void onShareScreen(PeerModel peerModel) {
        User user = peerInfoMap.get(peerModel.getId());
        if (user != null) {
            for (String streamId : peerModel.getDataBean().getStreams()) {
                for (String sId : peerModel.getDataBean().getStreamsStatus().keySet()) {
                    if (sId.equals(streamId)) {
                        if (sId.equals(peerModel.getStreamid())) {
                            StreamStatus streamStatus =
                                    peerModel.getDataBean().getStreamsStatus().get(sId);
                            PeerInfo peerInfo = new PeerInfo(
                                    peerModel.getId(), streamId, peerModel.getDataBean().getDisplayName(),
                                    streamStatus.getAudio(), streamStatus.getVideo(), streamId, true);
                            Peer peer = createPeer(peerInfo, StreamType.NON);
                            user.addPeer(peerInfo.getStreamId(), peer);
                            Logger.i(TAG, "onShareScreen: addPeer" + peerInfo.getStreamId());
                        }
                    }
                }
            }
        }
    }

    /**
     * The host is told about the share stream before its connection is closed. Removal goes
     * through the iterator, so the peer map can change while it is being walked.
     */
    public void onRemoveShareScreen(PeerModel peerModel) {
        User user = peerInfoMap.get(peerModel.getId());
        if (user != null) {
            Iterator<Map.Entry<String, Peer>> iterator = user.peerMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Peer> entry = iterator.next();
                Peer peer = entry.getValue();
                if (peer != null && peer.peerInfo.getStreamId().equals(peerModel.getStreamid())) {
                    rtcCallback.onRemoveShareScreen(peer.peerInfo);
                    if (peer.pc != null) {
                        peer.close();
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Sends the message to every peer that has a data channel. Peers without one are skipped
     * silently.
     */
    public void sendMessage(Message message) {
        for (User user : peerInfoMap.values()) {
            if (user != null) {
                for (Peer peer : user.peerMap.values()) {
                    if (peer != null) {
                        // The JSON is encoded again for each peer with the platform default
                        // charset. The false flag in DataChannel.Buffer marks the frame as text
                        // rather than binary.
                        ByteBuffer buffer = stringToByteBuffer(message.getJson().toString(),
                                Charset.defaultCharset());
                        if (peer.getDataChannel() != null) {
                            peer.getDataChannel().send(new DataChannel.Buffer(buffer, false));
                        }

                    }
                }
            }
        }
    }

    private ByteBuffer stringToByteBuffer(String msg, Charset charset) {
        return ByteBuffer.wrap(msg.getBytes(charset));
    }

    /**
     * Builds a Peer with the current isOffer value. Its callback forwards media, ICE, SDP and
     * message events to the host, and it reads the factory, configuration and capturers live from
     * this manager.
     */
    private Peer createPeer(PeerInfo peerInfo, StreamType streamType) {
        return new Peer(streamType, isOffer, peerInfo, new Peer.Callback() {
            @Override
            public void onRemoteTrack(PeerInfo peerInfo) {
                rtcCallback.onRemoteTrack(peerInfo);
            }

            @Override
            public void onRemoteVideoTrack(VideoTrack remoteVideoTrack, PeerInfo peerInfo) {
                rtcCallback.onRemoteVideoTrack(remoteVideoTrack, peerInfo);
            }

            @Override
            public void onRemoteMediaStream(MediaStream remoteMediaStream, PeerInfo peerInfo) {
                rtcCallback.onRemoteMediaStream(remoteMediaStream, peerInfo);
            }

            @Override
            public PeerConnectionFactory getFactory() {
                return factory;
            }

            @Override
            public PeerConnection.RTCConfiguration getRTCConfiguration() {
                return rtcConfig;
            }

            @Override
            public PeerConnectionParameters getParams() {
                return peerConnectionParameters;
            }

            @Override
            public CameraCapturer getCameraCapturer() {
                return cameraCapturer;
            }

            @Override
            public ScreenShareCapturer getScreenShareCapturer() {
                return screenCapturer;
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate, PeerInfo peerInfo) {
                rtcCallback.onIceCandidate(iceCandidate, peerInfo);
            }

            @Override
            public void onSdpSuccess(SessionDescription sessionDescription, PeerInfo peerInfo) {
                rtcCallback.onSdpSuccess(sessionDescription, peerInfo);
            }

            @Override
            public String getLocalStreamId() {
                return localStreamId;
            }

            @Override
            public String getShareStreamId() {
                return shareStreamId;
            }

            @Override
            public void receiveMessage(Message message) {
                rtcCallback.onReceiveMessage(message);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState,
                                              PeerInfo peerInfo) {
                rtcCallback.onIceConnectionChange(iceConnectionState, peerInfo);
            }

            @Override
            public void onPeerConnectionTimeout(PeerConnection.IceConnectionState iceConnectionState,
                                                PeerInfo peerInfo) {
                // A timeout on any one peer drops the whole user. All of its connections are
                // closed, its map entry is removed, and the host receives every stream id the user
                // had.
                User user = peerInfoMap.get(peerInfo.getCustomUniqueId());
                if (user != null) {
                    List<String> streamIds = new ArrayList<>();
                    for (Peer peer : user.peerMap.values()) {
                        if (peer != null) {
                            streamIds.add(peer.peerInfo.getStreamId());
                            if (peer.pc != null) {
                                peer.close();
                            }
                        }
                    }
                    peerInfoMap.remove(peerInfo.getCustomUniqueId());
                    // The PeerModel built here carries only a DataBean with the stream ids and the
                    // display name. The host gets isNetworkSlow as true.
                    PeerModel peerModel = new PeerModel();
                    peerModel.setDataBean(new DataBean(streamIds, user.getDisplayName()));
                    rtcCallback.onPeerClose(peerModel, true);
                }
            }

            @Override
            public boolean isMediaStream() {
                return isMediaStream;
            }
        });
    }

    /**
     * Unknown ids are ignored. For a known user, every open connection is closed before the entry
     * is removed and the host is told, with isNetworkSlow false.
     */
    public void onPeerClose(PeerModel peerModel) {
        User user = peerInfoMap.get(peerModel.getId());
        if (user != null) {
            for (Peer peer : user.peerMap.values()) {
                if (peer != null && peer.pc != null) {
                    peer.close();
                }
            }
            peerInfoMap.remove(peerModel.getId());
            rtcCallback.onPeerClose(peerModel, false);
        }
    }

    /**
     * The "by" field picks the user. A streamid equal to FIRST_STREAM_ID is resolved to that
     * user's real first stream id, because first-stream peers are signalled under that alias.
     * Messages of any other type are ignored.
     */
    public void onSdpReceived(SdpModel sdpModel) {
        String key = sdpModel.getBy();
        User user = peerInfoMap.get(key);
        Logger.i(TAG, "onSdpReceived key:" + key);
        if (user != null) {
            // An answer completes an offer this side sent, so only the remote description is
            // applied.
            if (sdpModel.getType().equals(CommandConstant.CONSTANT_CREATE_ANSWER)) {
                SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(sdpModel.sdp.type), sdpModel.sdp.sdp
                );
                Peer peer = null;
                if (sdpModel.streamid.equals(RtcConstants.FIRST_STREAM_ID)) {
                    peer = user.getPeer(
                            user.getFirstStreamId());
                } else {
                    peer = user.getPeer(sdpModel.streamid);
                }
                if (peer != null) {
                    peer.setRemoteDescription(sdp);
                }
            } else if (sdpModel.getType().equals(CommandConstant.CONSTANT_CREATE_OFFER)) {
                SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(sdpModel.sdp.type), sdpModel.sdp.sdp
                );
                Peer peer = null;
                if (sdpModel.streamid.equals(RtcConstants.FIRST_STREAM_ID)) {
                    peer = user.getPeer(user.getFirstStreamId());
                } else {
                    peer = user.getPeer(sdpModel.streamid);
                }
                if (peer != null) {
                    peer.setRemoteDescription(sdp);
                    createAnswer(peer, peerConnectionParameters.mediaConstraints);
                }
            }
        }
    }

    /**
     * Resolves the target peer with the same FIRST_STREAM_ID rule as onSdpReceived. Candidates for
     * unknown users or streams are dropped.
     */
    public void onIceReceived(IceModel iceModel) {
        String key = iceModel.by;
        User user = peerInfoMap.get(key);
        Logger.i(TAG, "onIceReceived key:" + key);
        if (user != null) {
            Peer peer = null;
            if (iceModel.streamid.equals(RtcConstants.FIRST_STREAM_ID)) {
                peer = user.getPeer(
                        user.getFirstStreamId());
            } else {
                peer = user.getPeer(iceModel.streamid);
            }
            if (peer != null) {
                addIceCandidate(peer, iceModel);
            }
        }
    }

    private void addIceCandidate(final Peer peer, final IceModel iceModel) {
        Logger.i(TAG, "addIceCandidate//////////////////");
        commandHandler.addIceCandidate(peer, iceModel);
    }

    /**
     * Sets the audio mode twice. The second setMode call is the one that stays, so enabling the
     * speaker ends in MODE_NORMAL and disabling it ends in MODE_IN_CALL, before the speakerphone
     * flag is set.
     */
    public void enableSpeaker(final boolean enable, Context context) {
        AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        if (audioManager != null) {
            if (enable) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setMode(AudioManager.MODE_NORMAL);
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            }
            Logger.i("audioManager", "audioManager:" + enable);
            audioManager.setSpeakerphoneOn(enable);
        }
    }

    /**
     * Order matters. Peers close first, then the capturers release, and the factory they were
     * built from is disposed last. Nulling factory makes a second call skip dispose. A factory
     * task that is running is waited for.
     */
    public synchronized void release() {
        // Set first, so a factory task that has not yet started finds it and builds nothing.
        released = true;
        for (User user : peerInfoMap.values()) {
            for (Peer peer : user.peerMap.values()) {
                if (peer.pc != null) {
                    peer.close();
                }

            }
        }
        // The map is emptied only after every connection has been closed, and then the host is
        // told that all peers are gone.
        peerInfoMap.clear();
        rtcCallback.onRemoveAllPeer();

        if (cameraCapturer != null) {
            cameraCapturer.release();
        }

        if (screenCapturer != null) {
            screenCapturer.release();
        }

        // Nulling the field keeps a second release from disposing the factory again. It also makes
        // later getFactory callbacks return null.
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
        options = null;
    }

    /**
     * Updates only the first peer whose stream id matches, then stops looking. The host is told in
     * every case, even when no such user or stream is known.
     */
    public void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean) {
        User user = peerInfoMap.get(audioAndVideoBean.getId());
        if (user != null) {
            Iterator<Map.Entry<String, Peer>> iterator = user.peerMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Peer> entry = iterator.next();
                Peer peer = entry.getValue();
                if (peer != null && peer.peerInfo.getStreamId().equals(audioAndVideoBean.getStreamId())) {
                    peer.peerInfo.setAudio(audioAndVideoBean.isAudio());
                    peer.peerInfo.setVideo(audioAndVideoBean.isVideo());
                    break;
                }
            }
        }
        rtcCallback.onAudioAndVideoUpdate(audioAndVideoBean);
    }

    /**
     * Reconciles local state with a fresh room snapshot in three passes: add what is new, remove
     * what is gone, then renegotiate streams whose media flags changed. For example, if the local
     * user has s1 and s2 and the snapshot lists s1 and s3, s3 gets a peer and an offer, s2 is
     * closed and reported, and s1 is offered again only if its audio or video flag differs.
     */
    public void onRejoinRoom(String selfKey, JSONObject jsonObject) {
        // drop the own entry
        if (jsonObject.has(selfKey)) {
            jsonObject.remove(selfKey);
        }
        Logger.i(TAG, "onRejoinRoom: " + jsonObject.toString());
        //create peer and add
        Iterator<String> addKeys = jsonObject.keys();
        while (addKeys.hasNext()) {
            String key = addKeys.next();
            try {
                final JSONObject value = (JSONObject) jsonObject.get(key);
                DataBean dataBean = gson.fromJson(value.toString(), DataBean.class);
                // A user seen for the first time gets a User entry. Known users keep their
                // existing entry and their existing peers.
                if (!peerInfoMap.containsKey(key)) {
                    User user = new User(key, dataBean.getDisplayName(), dataBean.getFirststreamid());
                    peerInfoMap.put(key, user);
                }
                User user =peerInfoMap.get(key);
                if(user!=null){
                    for (String streamId : dataBean.getStreams()) {
                        for (String sId : dataBean.getStreamsStatus().keySet()) {
                            // Only streams without a peer get one, and each new peer starts with
                            // its own offer. Streams that already have a peer are left for the
                            // third pass.
                            if (sId.equals(streamId) && !user.peerMap.containsKey(sId)) {
                                StreamStatus streamStatus =
                                        dataBean.getStreamsStatus().get(sId);
                                if (streamStatus != null) {
                                    if (dataBean.getFirststreamid().equals(streamId)) {
                                        Peer peer = createPeer(new PeerInfo(
                                                key, streamId, dataBean.getDisplayName(),
                                                streamStatus.getAudio(), streamStatus.getVideo(),
                                                RtcConstants.FIRST_STREAM_ID, false), StreamType.CAMERA);
                                        user.addPeer(streamId, peer);
                                        commandHandler.createOffer(peer, peerConnectionParameters.mediaConstraints);
                                    } else {
                                        Peer peer = createPeer(new PeerInfo(
                                                key, streamId, dataBean.getDisplayName(),
                                                streamStatus.getAudio(), streamStatus.getVideo(),
                                                streamId, true), StreamType.NON);
                                        user.addPeer(streamId, peer);
                                        commandHandler.createOffer(peer, peerConnectionParameters.mediaConstraints);
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //remove peer
        Iterator<String> removeKeys = peerInfoMap.keySet().iterator();
        while (removeKeys.hasNext()) {
            String key = removeKeys.next();
            try {
                User user = peerInfoMap.get(key);
                if (user != null) {
                    List<String> rejoinStreamIds = new ArrayList<>();
                    // A user missing from the snapshot keeps an empty list, so every one of its
                    // peers is closed and removed.
                    if (jsonObject.has(key)) {
                        final JSONObject value = (JSONObject) jsonObject.get(key);
                        DataBean dataBean = gson.fromJson(value.toString(), DataBean.class);
                        rejoinStreamIds.addAll(dataBean.getStreams());
                    }
                    List<String> removeStreamIds = new ArrayList<>();
                    Iterator<Map.Entry<String, Peer>> iterator = user.peerMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Peer> entry = iterator.next();
                        Peer peer = entry.getValue();
                        if (peer != null && !rejoinStreamIds.contains(peer.peerInfo.getStreamId())) {
                            if (peer.pc != null) {
                                peer.close();
                            }
                            removeStreamIds.add(peer.peerInfo.getStreamId());
                            iterator.remove();
                        }
                    }
                    // The host receives a PeerModel carrying only the removed stream ids and the
                    // display name, with isNetworkSlow false.
                    if (removeStreamIds.size() > 0) {
                        PeerModel peerModel = new PeerModel();
                        peerModel.setDataBean(new DataBean(removeStreamIds, user.getDisplayName()));
                        rtcCallback.onPeerClose(peerModel, false);
                    }
                    // Removing through the keySet iterator also removes the map entry. A user
                    // added in the first pass whose streams had no status entry has no peers, so
                    // it is dropped here.
                    if (user.peerMap.isEmpty()) {
                        removeKeys.remove();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Third pass: runs after the removals, so only peers that survived are compared against
        // the snapshot.
        Iterator<String> rejoinKeys = jsonObject.keys();
        while (rejoinKeys.hasNext()) {
            String key = rejoinKeys.next();
            try {
                final JSONObject value = (JSONObject) jsonObject.get(key);
                DataBean dataBean = gson.fromJson(value.toString(), DataBean.class);
                User user = peerInfoMap.get(key);
                if (user != null) {
                    for (Peer peer : user.peerMap.values()) {
                        for (String streamId : dataBean.getStreams()) {
                            for (String sId : dataBean.getStreamsStatus().keySet()) {
                                if (sId.equals(streamId) && sId.equals(peer.peerInfo.getStreamId())) {
                                    StreamStatus streamStatus =
                                            dataBean.getStreamsStatus().get(sId);
                                    if (streamStatus != null) {
                                        // A new offer is sent only when a flag really changed.
                                        // Peers created in the first pass already hold the
                                        // snapshot's flags, so they are not offered a second time.
                                        if ((peer.peerInfo.getAudio() != streamStatus.getAudio())
                                                || (peer.peerInfo.getVideo() != streamStatus.getVideo())) {
                                            peer.peerInfo.setAudio(streamStatus.getAudio());
                                            peer.peerInfo.setVideo(streamStatus.getVideo());
                                            commandHandler.createOffer(peer, peerConnectionParameters.mediaConstraints);
                                            rtcCallback.onAudioAndVideoUpdate(
                                                    new AudioAndVideoBean(streamStatus.getVideo(), streamStatus.getAudio(),
                                                            streamId, key, dataBean.getDisplayName()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host. It supplies the Android and EGL contexts and receives every local
     * and remote media event, signaling output and peer lifecycle change that this manager
     * forwards.
     */
    public interface RtcCallback {

        Context getAppContext();

        EglBase.Context getEglBaseContext();

        void onError(final String errorMessage);

        void onInitFactory(PeerConnectionFactory factory);

        void onLocalCameraVideoTrack(final String streamId, final VideoTrack videoTrack);

        void onLocalMediaStream(final MediaStream mediaStream);

        void onLocalScreenVideoTrack(final String streamId, final VideoTrack videoTrack);

        void onLocalScreenMediaStream(final MediaStream mediaStream);

        void onRemoteTrack(final PeerInfo peerInfo);

        void onRemoteVideoTrack(final VideoTrack videoTrack, final PeerInfo peerInfo);

        void onRemoteMediaStream(final MediaStream remoteMediaStream, final PeerInfo peerInfo);

        void onIceCandidate(final IceCandidate iceCandidate, final PeerInfo peerInfo);

        void onSdpSuccess(final SessionDescription sessionDescription, final PeerInfo peerInfo);

        void onReceiveMessage(final Message message);

        /**
         * Called once by release, after every connection has been closed and the user map has been
         * cleared.
         */
        void onRemoveAllPeer();

        void onRemoveShareScreen(final PeerInfo peerInfo);

        /**
         * isNetworkSlow is true only on the ICE timeout path. onPeerClose and onRejoinRoom pass
         * false.
         */
        void onPeerClose(final PeerModel peerModel, final boolean isNetworkSlow);

        void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState, PeerInfo peerInfo);

        void revokedCapturePermission(String streamId);

        void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean);
    }


}
