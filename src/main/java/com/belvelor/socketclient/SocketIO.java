/*
 * Connects to a Socket.IO server and turns its events into calls on a Callback, while emit methods
 * send room, media-state, notification and WebRTC signalling messages back. connect() builds the
 * socket and registers one MessageHandler's listeners, and each listener parses the event's first
 * argument with the shared Gson into a model before handing it to the callback. The socket in
 * client is shared by every method. Call connect() before joinRoom, rejoinRoom or
 * peerDisconnected, because those three use client without a null check. The other emit methods
 * simply return when client is null.
 */
package com.belvelor.socketclient;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvelor.model.AudioAndVideoBean;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.DataBean;
import com.belvelor.model.parser.IceModel;
import com.belvelor.model.parser.Notification;
import com.belvelor.model.parser.PeerModel;
import com.belvelor.model.parser.SdpModel;
import com.belvelor.model.parser.StreamStatus;
import com.belvelor.rtcclient.CommandConstant;
import com.belvelor.utils.Logger;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Socket.io client
 */


public class SocketIO {

    /**
     * Receives parsed server events. Listeners call it on socket or Timer threads, not necessarily
     * the UI thread.
     */
    public interface Callback {
        void onPeerConnected(PeerModel peerModel);

        void onRemoveShareScreen(PeerModel peerModel);

        void onShareScreen(PeerModel peerModel);

        void onSdpReceived(SdpModel sdpModel);

        void onRejoinRoom(String id, JSONObject data);

        void onJoinRoom(JSONObject data);

        void onIceReceived(IceModel iceModel);

        void onSocketConnect(boolean condition);

        void onPeerClose(PeerModel peerModel);

        void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean);

        void onNotification(Notification notification);

    }

    private final String url;
    private final String nsp;
    /**
     * Sent as the connection query, used as the sender id in outgoing ICE and SDP messages, and
     * passed back to onRejoinRoom.
     */
    private String customUniqueId;
    private Socket client;
    private final Callback callback;
    private final Gson gson;
    private String displayName;
    /**
     * Read only inside connect(), so setting it afterwards has no effect until the next connect().
     */
    private boolean httpsEnable = false;
    /**
     * Set true when a join or rejoin ack arrives with at least one argument. Nothing shown here
     * resets it, so it stays true after a disconnect or killSocket().
     */
    private boolean isRoomJoined = false;
    private static final String TAG = SocketIO.class.getSimpleName();

    /**
     * After this, isConnected() returns false and the null-guarded emit methods become no-ops. A
     * second call, or a call before connect(), throws NullPointerException.
     */
    public void killSocket() {
        client.disconnect();
        client = null;
    }

    public boolean isConnected() {
        if (client == null) {
            return false;
        }
        return client.connected();
    }

    /**
     * Reuses the same Socket, so the listeners registered in connect() stay attached. It does
     * nothing if connect() was never called or killSocket() cleared the socket.
     */
    public void reConnect() {
        if (client == null) {
            return;
        }
        client.disconnect();
        client.connect();
    }

    /**
     * Each connect() creates a fresh instance, and its listeners read gson, callback and url from
     * the enclosing SocketIO.
     */
    private class MessageHandler {

        private final Emitter.Listener onPeerConnected = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i(TAG, "Listener: onPeerConnected " + args[0]);
                PeerModel peerModel = gson.fromJson(args[0].toString(),
                        PeerModel.class);
                callback.onPeerConnected(peerModel);
            }
        };

        /**
         * Routes by the payload's "type": only the ICE-candidate constant goes to onIceReceived,
         * and every other type is treated as SDP. A payload without "type" throws JSONException,
         * which is printed, and no callback fires. A payload that is not a JSONObject fails the
         * cast.
         */
        private final Emitter.Listener signalling = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i(TAG, "Listener signalling " + args[0]);
                JSONObject object = (JSONObject) args[0];
                try {
                    if (object.get("type").equals(CommandConstant.CONSTANT_ICE_CANDIDATE)) {
                        IceModel iceModel = gson.fromJson(args[0].toString(),
                                IceModel.class);
                        callback.onIceReceived(iceModel);
                    } else {
                        SdpModel sdpModel = gson.fromJson(args[0].toString(),
                                SdpModel.class);
                        callback.onSdpReceived(sdpModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        /**
         * With reconnection enabled, this can fire again after each automatic reconnect, so
         * onSocketConnect(true) may arrive more than once.
         */
        private final Emitter.Listener onConnect = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i(TAG, "call: on connect");
                callback.onSocketConnect(true);
            }
        };

        private final Emitter.Listener onDisconnect = args -> {
            Logger.i(TAG, "call: Disconnect");
            callback.onSocketConnect(false);
        };

        /**
         * Shared by "error", "reconnect_error" and "connect_error". It only logs and does not
         * notify the callback.
         */
        private final Emitter.Listener onError = args -> Logger.i(TAG, "call: onError " + args[0]);

        /**
         * Emits one AudioAndVideoBean per streamsStatus entry, using the map key as the stream id.
         * For example, a peer with entries for streams A and B produces two callbacks with the
         * same peer id and display name.
         */
        private final Emitter.Listener updateAudioOrVideo = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i(TAG, "Listener updateAudioOrVideo: " + args[0]);
                JSONObject object = (JSONObject) args[0];

                PeerModel peerModel = gson.fromJson(object.toString(), PeerModel.class);
                DataBean dataBean = peerModel.getDataBean();
                for (Map.Entry<String, StreamStatus> entry : dataBean.getStreamsStatus().entrySet()) {
                    String mediaServerStreamId = entry.getKey();
                    StreamStatus streamStatus = entry.getValue();
                    callback.onAudioAndVideoUpdate(new AudioAndVideoBean(streamStatus.getVideo(), streamStatus.getAudio(), mediaServerStreamId, peerModel.getId(), dataBean.getDisplayName()));
                }

            }
        };

        private final Emitter.Listener onPeerDisconnect = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                Logger.i(TAG, "call: onPeerDisconnect" + args[0]);

                PeerModel peerModel = gson.fromJson(args[0].toString(), PeerModel.class);
                callback.onPeerClose(peerModel);
            }

        };

        final Emitter.Listener onNotifications = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.i(TAG, "OnNotifications: " + args[0].toString());
                Notification notification = gson.fromJson(args[0].toString(), Notification.class);
                callback.onNotification(notification);
            }
        };

        final Emitter.Listener onStreamRemoved = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.i(TAG, "OnStreamRemoved: " + args[0].toString());
                PeerModel peerModel = gson.fromJson(args[0].toString(), PeerModel.class);
                callback.onRemoveShareScreen(peerModel);
            }
        };
        final Emitter.Listener onStreamConnected = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.i(TAG, "OnStreamConnected: " + args[0].toString());
                PeerModel peerModel = gson.fromJson(args[0].toString(), PeerModel.class);
                callback.onShareScreen(peerModel);
            }
        };


        /**
         * Hooks each new transport so that every request it sends carries a Referer header equal
         * to the connection url. The response-header handler does nothing.
         */
        private final Emitter.Listener onTransport = new Emitter.Listener() {
            @SuppressWarnings("unchecked")
            @Override
            public void call(Object... args) {
                Transport transport = (Transport) args[0];
                transport
                        .on(Transport.EVENT_REQUEST_HEADERS, headerArgs -> ((Map<String, List<String>>) headerArgs[0]).put("Referer", Collections.singletonList(SocketIO.this.url)))
                        .on(Transport.EVENT_RESPONSE_HEADERS, responseArgs -> {
                        });
            }
        };
        /**
         * Unlike updateAudioOrVideo, every bean here uses the peer model's streamid rather than
         * the map key, so several entries report the same stream id.
         */
        private final Emitter.Listener onDeviceSwitching = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger.i(TAG, "onDeviceSwitching: " + args[0].toString());
                PeerModel peerModel = gson.fromJson(args[0].toString(), PeerModel.class);
                String id = peerModel.getId();
                String streamId = peerModel.getStreamid();
                String status = peerModel.getStatus();
                DataBean dataBean = peerModel.getDataBean();

                // The "success" status delays each stream's update by 2000 ms on its own Timer,
                // which ends after it; any other status reports at once. A null status throws here.
                for (StreamStatus value : dataBean.getStreamsStatus().values()) {
                    if (status.equals("success")) {
                        Timer timer = new Timer();
                        // The delayed callback runs on the Timer's own thread, not the socket's
                        // event thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                callback.onAudioAndVideoUpdate(new AudioAndVideoBean(value.getVideo(), value.getAudio(), streamId, id, dataBean.getDisplayName()));
                                timer.cancel();
                            }
                        }, 2000);
                    } else {
                        callback.onAudioAndVideoUpdate(new AudioAndVideoBean(value.getVideo(), value.getAudio(), streamId, id, dataBean.getDisplayName()));
                    }

                }
            }

        };
    }

    /**
     * Must be called before connect(), since it only sets opts.secure there.
     */
    public void setHttpsEnable(boolean httpsEnable) {
        this.httpsEnable = httpsEnable;
    }

    /**
     * Only stores its arguments and builds the Gson instance. No network activity happens until
     * connect().
     */
    public SocketIO(String url, String nsp, String customUniqueId, String displayName, Callback callback) {
        this.url = url;
        this.nsp = nsp;
        this.customUniqueId = customUniqueId;
        this.displayName = displayName;
        this.callback = callback;
        gson = new GsonBuilder().create();
    }

    /**
     * Each call builds a new socket and handler and replaces client. Any previous socket is not
     * disconnected here.
     */
    public void connect() throws URISyntaxException {
        MessageHandler handler = new MessageHandler();
        OkHttpClient okHttpClient = APIClient.getOkHttpClient("");

        // These setters are static on IO, so they also apply to other sockets later created with
        // default options in the same process.
        IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
        IO.setDefaultOkHttpCallFactory(okHttpClient);

        IO.Options opts = new IO.Options();
        // forceNew makes IO.socket build its own Manager instead of reusing a cached one for the
        // same url. The explicit-Manager branch is unaffected by it.
        opts.forceNew = true;
        opts.secure = httpsEnable;
        opts.reconnection = true;

        opts.callFactory = okHttpClient;
        opts.webSocketFactory = okHttpClient;
        opts.query = "customUniqueId=" + customUniqueId;

        Socket socket;
        // With no namespace, IO.socket takes the namespace from the url itself. Otherwise a
        // Manager is built on the url, and the socket is opened on the given namespace.
        if (TextUtils.isEmpty(nsp)) {
            socket = IO.socket(url, opts);
        } else {
            URI uri = new URI(url);
            Manager manager = new Manager(uri, opts);
            socket = manager.socket(nsp);
        }
        this.client = socket;

        // Registered on the Manager (io()), because transport events are emitted there and not on
        // the Socket.
        client.io().on(Manager.EVENT_TRANSPORT, handler.onTransport);

        client.on(Socket.EVENT_CONNECT, handler.onConnect);
        client.on(Socket.EVENT_DISCONNECT, handler.onDisconnect);
        client.on("error", handler.onError);
        client.on("reconnect_error", handler.onError);
        client.on("connect_error", handler.onError);

        client.on("peer.connected", handler.onPeerConnected);
        client.on("peer.disconnected", handler.onPeerDisconnect);
        client.on("signalling", handler.signalling);
        client.on("updatedata", handler.updateAudioOrVideo);
        client.on("switching", handler.onDeviceSwitching);
        client.on("stream.connected", handler.onStreamConnected);
        client.on("stream.removed", handler.onStreamRemoved);
        client.on("notifications", handler.onNotifications);

        // Comes after all the on() calls so that no early event is missed.
        client.connect();
    }

    /**
     * onJoinRoom and the isRoomJoined flag depend only on the ack carrying at least one argument.
     * An empty ack changes nothing. The first ack argument must be a JSONObject.
     */
    public void joinRoom(String room, DataBean data) {
        Logger.i(TAG, "EVENT_JOIN: joinRoom" + data.getJson());
        client.emit("join", room, data.getJson(), (Ack) args -> {
            if (args.length > 0) {
                Logger.i(TAG, "response: joinRoom" + args[0].toString());
                isRoomJoined= true;
                callback.onJoinRoom((JSONObject) args[0]);
            }
        });
    }

    /**
     * The ack is only logged, and nothing is reported to the callback.
     */
    public void peerDisconnected(JSONObject jsonObject) {
        Logger.i(TAG, "EVENT_PEER_DISCONNECT: peer.disconnected:" + jsonObject);

        client.emit("peer.disconnected", jsonObject, (Ack) args -> {
            if (args != null && args.length > 0) {
                Logger.i(TAG, "response: peer.disconnected" + args[0].toString());
            }
        });
    }

    /**
     * Mirrors joinRoom but emits "rejoin" and passes this client's customUniqueId along with the
     * ack payload.
     */
    public void rejoinRoom(String room, DataBean data) {
        Logger.i(TAG, "EVENT_REJOIN: rejoinRoom" + data.getJson());

        client.emit("rejoin", room, data.getJson(), (Ack) args -> {
            if (args != null && args.length > 0) {
                Logger.i(TAG, "response: rejoinRoom" + args[0].toString());
                isRoomJoined = true;
                callback.onRejoinRoom(customUniqueId, (JSONObject) args[0]);
            }
        });
    }

    /**
     * Fire-and-forget with no ack, and silently skipped when there is no socket.
     */
    public void updateAudioOrVideo(DataBean data) {
        if (client == null) {
            return;
        }
        Logger.i(TAG, "emit updateAudioOrVideo: " + data.getJson());
        client.emit("updatedata", data.getJson());
    }

    public void sendNotification(Notification notification) {
        if (client == null) {
            return;
        }
        Logger.i(TAG, "emit notification: " + notification.getJson());
        client.emit("notifications", notification.getJson());
    }

    /**
     * Sent from this client to the peer's customUniqueId for the peer's first stream. Its type
     * constant is the one the signalling listener checks to pick onIceReceived on the receiving
     * side.
     */
    public void onIceCandidate(IceCandidate iceCandidate, PeerInfo peerInfo) {
        IceModel.Ice ice = new IceModel.Ice(iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex);
        IceModel iceModel = new IceModel(customUniqueId, peerInfo.getCustomUniqueId(), peerInfo.getFirstStreamId(), CommandConstant.CONSTANT_ICE_CANDIDATE, ice);
        // The model is built before this check, so a null peerInfo or iceCandidate still throws
        // even without a socket.
        if (client == null) {
            return;
        }
        client.emit("signalling", iceModel.getJson());

    }

    public void onSdpSuccess(SessionDescription sessionDescription, PeerInfo peerInfo) {
        if (client == null) {
            return;
        }
        // Only OFFER maps to the create-offer constant. ANSWER and PRANSWER both map to the
        // create-answer constant, while the SDP's own type field keeps the canonical form, such as
        // "pranswer".
        String type = (sessionDescription.type == SessionDescription.Type.OFFER) ? CommandConstant.CONSTANT_CREATE_OFFER : CommandConstant.CONSTANT_CREATE_ANSWER;
        SdpModel.Sdp sdp = new SdpModel.Sdp(sessionDescription.description, sessionDescription.type.canonicalForm());
        SdpModel sdpModel = new SdpModel(customUniqueId, peerInfo.getCustomUniqueId(), peerInfo.getFirstStreamId(), sdp, type);
        client.emit("signalling", sdpModel.getJson());
    }

    /**
     * Reflects only whether a join or rejoin ack was received, not whether the socket is still
     * connected.
     */
    public boolean isRoomJoined() {
        return isRoomJoined;
    }
}
