// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: connections in one JVM that exchanged descriptions are linked.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;

public class PeerConnection {
    /** The engine's signalling thread: every operation and callback runs there in call order. */
    static final ExecutorService SIGNALING_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<String, PeerConnection> CONNECTIONS = new ConcurrentHashMap<>();

    private final String token = UUID.randomUUID().toString().replace("-", "");
    private final Observer observer;
    private final List<RtpSender> senders = new CopyOnWriteArrayList<>();
    private final List<DataChannel> dataChannels = new CopyOnWriteArrayList<>();
    private final List<RtpTransceiver> transceivers = new CopyOnWriteArrayList<>();
    private final Set<String> receivedTracks = new HashSet<>();
    private final List<String> remoteLabels = new ArrayList<>();
    private boolean hasLocalDescription;
    private String remoteToken;
    private PeerConnection linked;
    private int version;
    private volatile boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
        CONNECTIONS.put(token, this);
    }

    /**
     * The Init settings are ignored, whereas the real method applies them to the native channel.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        dataChannels.add(channel);
        return channel;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track, streamIds);
        senders.add(sender);
        return sender;
    }

    public boolean addStream(MediaStream stream) {
        for (MediaStreamTrack track : stream.tracks) {
            addTrack(track, List.of(stream.getId()));
        }
        return true;
    }

    /**
     * Ignores the constraints and returns a short description built only from the added tracks and
     * channels; the real engine builds a full SDP from native state and honours the constraints.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe())));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            boolean first = !hasLocalDescription;
            hasLocalDescription = true;
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            // Only the first local description produces candidates, and it yields exactly one
            // loopback host candidate with a random port from 49152 to 65535, whereas the real
            // engine gathers from network interfaces and the configured ICE servers.
            if (first) {
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 "
                        + ThreadLocalRandom.current().nextInt(49152, 65536) + " typ host generation 0 ufrag " + token));
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            }
            link();
        });
    }

    /** Reports each track the description lists once, as its receiving transceiver. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            remoteLabels.clear();
            String kind = null;
            for (String line : description.description.split("\r\n")) {
                if (line.startsWith("a=ice-ufrag:")) {
                    remoteToken = line.substring(12);
                } else if (line.startsWith("m=")) {
                    kind = line.substring(2, line.indexOf(' '));
                } else if (line.startsWith("a=msid:") && receivedTracks.add(remoteToken + " " + line)) {
                    String[] msid = line.substring(7).split(" ");
                    MediaStreamTrack track = kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND)
                            ? new VideoTrack(msid[1]) : new AudioTrack(msid[1]);
                    MediaStream stream = new MediaStream(msid[0]);
                    stream.tracks.add(track);
                    RtpTransceiver transceiver = new RtpTransceiver(new RtpReceiver(track));
                    transceivers.add(transceiver);
                    observer.onAddTrack(transceiver.getReceiver(), new MediaStream[]{stream});
                    observer.onTrack(transceiver);
                } else if (line.startsWith("a=label:")) {
                    remoteLabels.add(line.substring(8));
                }
            }
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            link();
        });
    }

    /**
     * Ignores the candidate and only returns true until close, whereas the real method hands it to
     * the native ICE agent; here a connection comes only from exchanged descriptions.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return !closed;
    }

    /**
     * Lists only the receiving transceivers made by setRemoteDescription; under Unified Plan the
     * real method also includes the ones created by addTrack.
     */
    public List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    /** No callback reaches this side afterwards; the linked side sees its connection and channels drop. */
    public void close() {
        closed = true;
        CONNECTIONS.remove(token);
        SIGNALING_THREAD.execute(() -> {
            PeerConnection other = linked;
            linked = null;
            if (other == null || other.linked != this) {
                return;
            }
            other.linked = null;
            if (!other.closed) {
                other.observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
                other.observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
            }
            for (DataChannel channel : dataChannels) {
                DataChannel remote = channel.partner;
                channel.partner = null;
                if (remote != null) {
                    remote.partner = null;
                    if (!other.closed) {
                        remote.stateChanged();
                    }
                }
            }
        });
    }

    /** Closes the connection; the stand-in holds nothing else to free. */
    public void dispose() {
        close();
    }

    private void post(Runnable operation) {
        SIGNALING_THREAD.execute(() -> {
            if (!closed) {
                operation.run();
            }
        });
    }

    private String describe() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 1 ").append(++version)
                .append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=ice-ufrag:").append(token).append("\r\n");
        int mid = 0;
        for (RtpSender sender : senders) {
            sdp.append("m=").append(sender.track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:").append(mid++).append("\r\n");
            for (String streamId : sender.streamIds) {
                sdp.append("a=msid:").append(streamId).append(' ').append(sender.track.id()).append("\r\n");
            }
        }
        if (!dataChannels.isEmpty()) {
            sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\na=mid:").append(mid).append("\r\n");
            for (DataChannel channel : dataChannels) {
                sdp.append("a=label:").append(channel.label).append("\r\n");
            }
        }
        return sdp.toString();
    }

    /** Links this connection with the one whose description it holds once each holds the other's. */
    private void link() {
        PeerConnection other = remoteToken == null ? null : CONNECTIONS.get(remoteToken);
        if (other == null || !token.equals(other.remoteToken) || !hasLocalDescription || !other.hasLocalDescription) {
            return;
        }
        if (linked != other) {
            linked = other;
            other.linked = this;
            reportConnected();
            other.reportConnected();
        }
        openChannels(this, other);
        openChannels(other, this);
    }

    private void reportConnected() {
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private static void openChannels(PeerConnection opener, PeerConnection receiver) {
        for (DataChannel channel : opener.dataChannels) {
            if (channel.partner == null && receiver.remoteLabels.contains(channel.label)) {
                DataChannel remote = new DataChannel(channel.label);
                remote.partner = channel;
                channel.partner = remote;
                receiver.dataChannels.add(remote);
                receiver.observer.onDataChannel(remote);
                channel.stateChanged();
            }
        }
    }

    /**
     * The real enum also has COMPLETED, which this stub lacks.
     */
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    /**
     * The real enum also has NEW, FAILED and CLOSED, which this stub never reports.
     */
    public enum PeerConnectionState { CONNECTING, CONNECTED, DISCONNECTED }

    public enum IceGatheringState { GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER }

    public enum TcpCandidatePolicy { DISABLED }

    public enum BundlePolicy { MAXBUNDLE }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum KeyType { ECDSA }

    public enum SdpSemantics { UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onTrack(RtpTransceiver transceiver);

        void onConnectionChange(PeerConnectionState newState);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        @Deprecated
        public IceServer(String uri) {
            this(uri, "", "");
        }

        private IceServer(String uri, String username, String password) {
            this.urls = List.of(uri);
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;
        public Boolean enableDtlsSrtp;
        public SdpSemantics sdpSemantics;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }
}
