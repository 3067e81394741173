package com.belvelor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.belvelor.model.AudioAndVideoBean;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.Data;
import com.belvelor.model.parser.DataBean;
import com.belvelor.model.parser.IceModel;
import com.belvelor.model.parser.Message;
import com.belvelor.model.parser.Notification;
import com.belvelor.model.parser.PeerModel;
import com.belvelor.model.parser.RtcEnv;
import com.belvelor.model.parser.RtcEnvMsg;
import com.belvelor.model.parser.SdpModel;
import com.belvelor.model.parser.StreamStatus;
import com.belvelor.model.parser.StreamStatusMsg;
import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.rtcclient.RtcManager;
import com.belvelor.socketclient.SocketIO;
import com.belvelor.utils.Logger;
import com.belvelor.utils.NotificationType;
import com.belvelor.utils.Utils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

/**
 * Entry point for a conference call: connects the RTC manager with the signalling socket.
 */

public class TalkroomIO {
    
    private final String TAG = "TalkroomIO";
    private String localStreamId;
    private String userId = "";
    private String displayName = "";
    private String profilePath = "";
    private String shareStreamId = "";
    private String url;
    private String nsp;
    private PeerConnectionParameters pcParams;
    private SocketIO mSocket;
    private Context applicationContext;
    private RtcManager rtcManager;
    private RtcEnv rtcEnv;  // contain rtcEnv information
    private Callback callbackMessage;

    /**
     * An Interface Callback to communicate with other app and to notify state of current status as Peer Connected,SDP negotiation Status
     * and Ice candidate
     */
    public interface Callback {

        void onLocalCameraVideoTrack(String streamId, VideoTrack videoTrack);

        void onLocalCameraMediaStream(MediaStream mediaStream);

        void onLocalScreenVideoTrack(String streamId, VideoTrack videoTrack);

        void onLocalScreenMediaStream(MediaStream mediaStream);

        void onRemoteVideoTrack(VideoTrack videoTrack, PeerInfo peerInfo);

        void onRemoteMediaStream(MediaStream mediaStream, PeerInfo peerInfo);

        void onSocketConnect(String roomId, boolean isConnect);

        void onIceConnectionChange(String roomId, PeerConnection.IceConnectionState iceConnectionState, PeerInfo peerInfo);

        void onPeerClose(PeerModel peerModel, boolean isRemove);

        void onError(String msg);

        void onRemoveAllPeer();

        void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean);

        void onRemoteTrack(PeerInfo peerInfo);

        void revokedCapturePermission(String error);

        void onRemoveShareScreen(PeerInfo peerInfo);

        void onReceiveMessage(Message message);

        void onNotification(Notification notification);

    }

    /**
     * Used To initialize conference call with initially required parameters
     *
     * @param signallingServer    URL of the signalling server
     * @param namespace           name space passed to the socket connection
     * @param applicationContext This is required for the android, SDK, it needs context to proceed it's state
     */
    public void initialize(String signallingServer, String namespace, Context applicationContext) throws RuntimeException{

       // Namespace is not validated and may be passed to the socket as null.
       if(TextUtils.isEmpty(signallingServer))
           throw new RuntimeException("url cannot be empty");
        else if (applicationContext==null)
            throw new RuntimeException("CONTEXT CANNOT BE NULL");
        else{
            this.url = signallingServer;
            this.nsp = namespace;
            this.applicationContext = applicationContext;
            // rtcEnv is only set here. getUpdatedDataBean passes it along, so skipping initialize
            // sends a null rtcEnv in every join, update and disconnect payload.
            rtcEnv = new RtcEnv("Android", "1.0", "Application", "1");
        }
    }

    /**
     * Used to start conference call or screen sharing session every time you need to change start a new CALL
     *
     * @param eglContext  egl context shared between threads
     * @param callback    callback for notifying creation, change status of the SDP negotiation
     */
    public void startConference(final EglBase.Context eglContext, PeerConnectionParameters pcParams, final Callback callback) {

      // Room name, a non-empty ICE server list and a callback are required. The display name is
      // optional.
      if (pcParams==null)
          throw new RuntimeException("PeerConnectionParameters can't be empty");
      else if (TextUtils.isEmpty(pcParams.roomName))
             throw  new RuntimeException("ROOM can't be empty");
      else if (pcParams.iceServersList == null || pcParams.iceServersList.size()==0)
             throw new RuntimeException("Ice servers can't be empty");
      else if (callback==null)
          throw new RuntimeException("TalkroomIO.Callback can't be empty");

        // The stored parameters are read later by the socket callbacks and the update methods.
        this.pcParams = pcParams;

        // Initialize all the information as local streamId userId, displayName,profilePath shareScreenId
        userId = Utils.getRandomUserId();
        // A blank or null display name falls back to a random name.
        displayName = TextUtils.isEmpty(pcParams.displayName)?Utils.getRandomUserName():pcParams.displayName;
        // Camera and screen share streams each get their own random id on every startConference.
        localStreamId = Utils.getRandomMediaStreamId();
        shareStreamId = Utils.getRandomMediaStreamId();
        // Every user is announced with the same fixed profile image path.
        profilePath = "/assets/images/default_user.png";

        // Create the RTC manager; its callbacks are forwarded to the app callback and the socket
        rtcManager = new RtcManager(localStreamId, shareStreamId, pcParams, new RtcManager.RtcCallback() {

            @Override
            public void onReceiveMessage(Message message) {

                callback.onReceiveMessage(message);

                // The extra listener receives only incoming messages, after the main callback has
                // been told.
                if (callbackMessage != null)
                    callbackMessage.onReceiveMessage(message);
            }

            @Override
            public void onLocalCameraVideoTrack(final String peerId, final VideoTrack videoTrack) {
                callback.onLocalCameraVideoTrack(peerId, videoTrack);
            }

            @Override
            public void onLocalMediaStream(final MediaStream mediaStream) {
                callback.onLocalCameraMediaStream(mediaStream);
            }

            @Override
            public void onLocalScreenVideoTrack(String peerId, VideoTrack videoTrack) {

                callback.onLocalScreenVideoTrack(peerId, videoTrack);
            }

            @Override
            public void onLocalScreenMediaStream(MediaStream mediaStream) {

                callback.onLocalScreenMediaStream(mediaStream);
            }

            @Override
            public void onRemoteVideoTrack(final VideoTrack videoTrack, final PeerInfo peerInfo) {
                callback.onRemoteVideoTrack(videoTrack, peerInfo);
            }

            @Override
            public void onRemoveShareScreen(PeerInfo peerInfo) {
                callback.onRemoveShareScreen(peerInfo);
            }

            @Override
            public void onRemoteMediaStream(final MediaStream mediaStream, final PeerInfo peerInfo) {
                callback.onRemoteMediaStream(mediaStream, peerInfo);
            }

            @Override
            public void onRemoteTrack(PeerInfo peerInfo) {
                callback.onRemoteTrack(peerInfo);
            }

            @Override
            public void onPeerClose(PeerModel peerModel, boolean isRemove) {

                callback.onPeerClose(peerModel, isRemove);
            }

            @Override
            public void onRemoveAllPeer() {
                callback.onRemoveAllPeer();
            }

            @Override
            public void onIceConnectionChange(final PeerConnection.IceConnectionState iceConnectionState, final PeerInfo peerInfo) {

                // The room name comes from the parameters given to this startConference call.
                callback.onIceConnectionChange(pcParams.roomName, iceConnectionState, peerInfo);
            }

            @Override
            public void onInitFactory(PeerConnectionFactory factory) {
                
                // we received factory, start the socket connection with signalling server
                Logger.i(TAG, "onInitFactory//////////////////");

                // Pass the parameter information from app to sdk client(library)
                startSocket(pcParams, callback);
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate, PeerInfo peerInfo) {

                Logger.i(TAG, "onIceCandidate//////////////////");

                // Until the socket exists, locally gathered candidates are dropped rather than
                // queued.
                if (mSocket != null)
                    mSocket.onIceCandidate(iceCandidate, peerInfo);
            }

            @Override
            public void onSdpSuccess(SessionDescription localSdp, PeerInfo peerInfo) {

                Logger.i(TAG, "onSdpSuccess//////////////////");

                // Until the socket exists, local descriptions are dropped rather than queued.
                if (mSocket != null)
                    mSocket.onSdpSuccess(localSdp, peerInfo);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public Context getAppContext() {
                // This is the context given to initialize, which may be null if initialize was not
                // called.
                return applicationContext;
            }

            @Override
            public void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean) {
                callback.onAudioAndVideoUpdate(audioAndVideoBean);
            }

            @Override
            public EglBase.Context getEglBaseContext() {
                // This is the EGL context given to this startConference call.
                return eglContext;
            }

            @Override
            public void revokedCapturePermission(String message) {
                callback.revokedCapturePermission(message);
            }
        });
    }

    /**
     * Start the socket connection with the signalling server.
     */
    private void startSocket(PeerConnectionParameters pcParams, Callback callback){

        if (pcParams==null || pcParams.roomName==null)
            throw new RuntimeException("ROOM can't be empty");

        // Only one socket is ever created per TalkroomIO until stopConference clears it. A second
        // onInitFactory keeps the existing socket, which still carries the userId and displayName
        // it was built with, even though startConference has since generated new ones.
        if(mSocket==null) {
            try {

                // pass these to the socket, as we need to extract those information from it
                mSocket = new SocketIO(url, nsp, userId, displayName, new SocketIO.Callback() {

                    @Override
                    public void onPeerConnected(PeerModel peerModel) {

                        Logger.i(TAG, "onPeerConnected//////////////////");
                        if (rtcManager != null)
                            rtcManager.onPeerConnected(peerModel);
                    }

                    @Override
                    public void onNotification(Notification notification) {
                        callback.onNotification(notification);
                    }

                    @Override
                    public void onSdpReceived(SdpModel sdpModel) {

                        Logger.i(TAG, "onSdpReceived//////////////////");
                        if (rtcManager != null)
                            rtcManager.onSdpReceived(sdpModel);
                    }

                    @Override
                    public void onJoinRoom(JSONObject jsonObject) {
                        // The join notice goes through sendNotification, so it is only emitted if
                        // the socket already counts the room as joined.
                        sendNotification(new Notification(userId, displayName, NotificationType.NEW_CONNECTION.getType(), displayName + " has joined this call"));
                        if (rtcManager != null)
                            rtcManager.onJoinRoom(jsonObject);
                    }

                    @Override
                    public void onRejoinRoom(String type, JSONObject jsonObject) {
                        if (rtcManager != null)
                            rtcManager.onRejoinRoom(type, jsonObject);
                    }

                    @Override
                    public void onPeerClose(PeerModel peerModel) {
                        // This handler tolerates rtcManager being null. A peer close arriving
                        // after stopConference has released the RTC manager is ignored.
                        if (rtcManager != null)
                            rtcManager.onPeerClose(peerModel);
                    }

                    @Override
                    public void onShareScreen(PeerModel peerModel) {
                        if (rtcManager != null)
                            rtcManager.onShareScreen(peerModel);
                    }

                    @Override
                    public void onRemoveShareScreen(PeerModel peerModel) {
                        if (rtcManager != null)
                            rtcManager.onRemoveShareScreen(peerModel);
                    }

                    @Override
                    public void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean) {

                        Logger.i(TAG, "onAudioAndVideoUpdate//////////////////");
                        if (rtcManager != null)
                            rtcManager.onAudioAndVideoUpdate(audioAndVideoBean);
                    }

                    @Override
                    public void onIceReceived(IceModel iceModel) {

                        Logger.i(TAG, "onIceReceived//////////////////");
                        if (rtcManager != null)
                            rtcManager.onIceReceived(iceModel);
                    }

                    @Override
                    public void onSocketConnect(boolean isConnect) {

                        Logger.i(TAG, "onSocketConnect//////////////////");
                        // The app is told of every connect state change before any join or rejoin
                        // is attempted.
                        callback.onSocketConnect(pcParams.roomName, isConnect);
                        // A disconnect, also the one stopConference causes, neither joins nor rejoins.
                        if (!isConnect)
                            return;
                        // The join payload is rebuilt on every connect, including reconnects, so
                        // it carries the current audio and video flags. If the socket reports the
                        // room as already joined, it asks to rejoin instead of joining again.
                        DataBean dataBean = TalkroomIO.this.getUpdatedDataBean();

                        if (mSocket != null && mSocket.isRoomJoined()) { // if room is already joined we will just need rejoin room
                            mSocket.rejoinRoom(pcParams.roomName, dataBean);
                        } else if (mSocket != null)
                            mSocket.joinRoom(pcParams.roomName, dataBean);
                    }
                });

                // we map with https request
                mSocket.setHttpsEnable(true);

                // we are calling this to create socket connection and inside every emitter and listeners are available
                mSocket.connect();

            } catch (URISyntaxException e) {
                // On a malformed URL the error is logged and reported to the app, and mSocket stays
                // null. Later socket-dependent calls then do nothing.
                Logger.i(TAG, "init: Bad url" + e.toString());
                callback.onError(e.getMessage());
            }
        }
    }

    //*********************************************************//

    // API related function to operate on conference

    //********************************************************//

    /**
     * Add share screen track. Make sure the activity.onActivityResult() method should call this API with intent type.
     *
     * @param mediaProjectionData is the result intent that returned as arguments of onActivityResult(. intent).
     */

    public void addShareScreen(final Intent mediaProjectionData) {
        // Any exception, including a failed screen capture start, is logged and swallowed. The
        // caller gets no error.
        try {
            if (rtcManager != null) {
                rtcManager.addShareScreen(mediaProjectionData);
            }
        }catch (Exception e){
            Logging.w(TAG,e.getMessage());
        }
    }

    /**
     * Switch between the front and rear cameras.
     */
    public void switchCamera() {

        try {

            // The notice is sent before the switch and even when there is no RTC manager.
            sendNotification(new Notification(userId, displayName, NotificationType.SWITCH_DEVICE.getType(), displayName + " has switched camera"));
            if (rtcManager != null) {
                rtcManager.switchCameraInternal();
            }
        }catch (Exception e){
            Logging.w(TAG,e.getMessage());
        }
    }


    /**
     * @param enableVideo is used for enable and disable video in a call
     */
    public void updateVideo(boolean enableVideo) {

        // This writes into the PeerConnectionParameters object the caller passed to
        // startConference, because it was stored by reference. It throws NullPointerException if
        // startConference was never called.
        pcParams.defaultVideo = enableVideo;
        // The payload is built after the flag changes, so the emitted status already shows the new
        // video state.
        DataBean dataBean = this.getUpdatedDataBean();
        updateVideoTracks(pcParams.defaultVideo);
        emitAudioAndVideoStatus(dataBean);
        // The wording reports a switch to an audio call when video is turned off.
        sendNotification(new Notification(userId, displayName, NotificationType.VIDEO_ON_OFF.getType(), displayName + " has switched to " + (enableVideo ? "video" : "audio") + " call"));
    }

    /**
     * @param enableAudio is used for enable and disable audio in a call
     */
    public void updateAudio(boolean enableAudio) {

        pcParams.defaultAudio = enableAudio;
        // The payload is built after the flag changes, so the emitted status already shows the new
        // audio state.
        DataBean dataBean = this.getUpdatedDataBean();
        updateAudioTracks(pcParams.defaultAudio);
        emitAudioAndVideoStatus(dataBean);
        sendNotification(new Notification(userId, displayName, NotificationType.AUDIO_ON_OFF.getType(), displayName + " has " + (enableAudio ? "played" : "stopped") + " audio"));
    }


    public Data getUpdatedData() {
        // This has the same layout as getUpdatedDataBean but uses the message types and a fixed
        // RtcEnvMsg instead of rtcEnv.
        List<String> sIds = new ArrayList<>();
        sIds.add(localStreamId);
        StreamStatusMsg streamStatusMsg = new StreamStatusMsg(pcParams.defaultAudio, pcParams.defaultVideo);
        HashMap<String, StreamStatusMsg> streamStatusMap = new HashMap<>();
        streamStatusMap.put(localStreamId, streamStatusMsg);
        RtcEnvMsg rtcEnvMsg = new RtcEnvMsg("Android", 1);

        return new Data(rtcEnvMsg, this.userId, this.displayName, this.profilePath, this.localStreamId, sIds, streamStatusMap);
    }

    private DataBean getUpdatedDataBean() {
        List<String> sIds = new ArrayList<>();
        sIds.add(localStreamId);

        // The status map always has a single entry, keyed by the camera stream id. The screen
        // share stream is not listed.
        StreamStatus streamStatusMsg = new StreamStatus(pcParams.defaultAudio, pcParams.defaultVideo, 1, 1);
        HashMap<String, StreamStatus> streamStatusMap = new HashMap<>();
        streamStatusMap.put(localStreamId, streamStatusMsg);
        return new DataBean(rtcEnv, this.userId, this.displayName, this.profilePath, this.localStreamId, sIds, streamStatusMap);
    }

    private void updateVideoTracks(boolean status) {
        if (rtcManager != null)
            rtcManager.updateCameraVideo(status);
    }

    private void updateAudioTracks(boolean status) {
        if (rtcManager != null)
            rtcManager.updateCameraAudio(status);
    }

    private void emitAudioAndVideoStatus(DataBean data) {
        if (mSocket != null)
            mSocket.updateAudioOrVideo(data);
    }

    /**
     * Enables the speaker phone.
     *
     * @param enable is true then enable speaker phone.
     */
    public void enableSpeaker(boolean enable) {

        if (rtcManager != null)
            rtcManager.enableSpeaker(enable,applicationContext);

    }

    //send message to socket for notifications
    private void sendNotification(Notification notification) {
        // Notifications are silently dropped unless the socket exists and reports the room as
        // joined.
        if (mSocket != null && mSocket.isRoomJoined()) {
            mSocket.sendNotification(notification);
        }
    }

    /**
     * Stop the conference Call, release the RTC manager and close the socket
     */
    public void stopConference() {

        // Any failure while shutting down is logged and not rethrown, so the socket may stay open
        // if releasing the RTC manager throws.
        try {
            Log.i(TAG, "stopConference: ");
            // The RTC manager is released before the socket is closed. Between the two steps,
            // socket events can arrive while rtcManager is already null.
            killRtcManager();
            killSocket();

        }catch (Exception e){
            Logging.w(TAG,e.getMessage());
        }
    }

    private void killRtcManager() {
        if(rtcManager!=null){
            rtcManager.release();
            // Clearing the reference lets a later startConference create a fresh manager, and lets
            // callers' null checks skip it.
            rtcManager = null;
        }
    }

    private void killSocket() {
        if (mSocket != null) {
            // The disconnect message is built from the current state and sent before the socket is
            // killed. Reversing the two calls would leave no socket to carry it.
            PeerModel peerModel = new PeerModel(getUpdatedDataBean(), localStreamId);
            mSocket.peerDisconnected(peerModel.getJson());
            mSocket.killSocket();
            // Clearing the reference lets the next onInitFactory open a new socket.
            mSocket = null;
        }
    }

    /**
     * Stop the video streaming of camera
     */
    public void stopVideoSource() {

        if (rtcManager != null)
            rtcManager.stopVideoSource();
    }

    /**
     * Start the video streaming of camera
     */
    public void startVideoSource() {

        if (rtcManager != null)
            rtcManager.startVideoSource();
    }

    /**
     * send message to the connected peers
     * @param message message body
     */
    public void sendMessage(Message message) {
        if (rtcManager != null)
            rtcManager.sendMessage(message);
    }

    /**
     * @return local User id
     */
    public String getUserId() {
        return userId;
    }

    private boolean isConnected() {
        // This is false whenever no socket has been created.
        return mSocket != null && mSocket.isConnected();
    }

    private void reConnect() {
        if (mSocket != null) {
            mSocket.reConnect();
        }
    }

    /**
     * Add a listener that also receives incoming messages
     *
     * @param callbackMessage callback notified when a message is received
     */
    public void addListener(Callback callbackMessage) {
        // Only one extra listener is held. A new call replaces the previous one, and null removes
        // it.
        this.callbackMessage = callbackMessage;
    }


}
