/*
 * Checks the SDK's rules one at a time against the stub server, which setUp starts before each
 * test: SocketIO's join and signalling handling, RtcManager's routing of descriptions to Peers,
 * and release during the setup of managers and capturers. Input is JSON shaped by member and sdp
 * and parsed with gson into the SDK's models, and every callback is a Calls recorder, so
 * assertions read which methods were called and with what. Callbacks can arrive on other threads,
 * so each test polls with TestEnv.waitFor, which also runs the main looper, before asserting.
 * Tests that start a manager or socket release or kill it at the end.
 */
package com.belvelor;

import static com.belvelor.TalkroomIOTest.parameters;
import static com.belvelor.TalkroomIOTest.serverUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belvelor.TalkroomIOTest.Calls;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.DataBean;
import com.belvelor.model.parser.IceModel;
import com.belvelor.model.parser.PeerModel;
import com.belvelor.model.parser.SdpModel;
import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.rtcclient.RtcManager;
import com.belvelor.rtcclient.capturer.CameraCapturer;
import com.belvelor.rtcclient.capturer.ScreenShareCapturer;
import com.belvelor.socketclient.SocketIO;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytenia.talkroom.TestEnv;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

/** The rules the SDK rests on, driven through their public entry points with JSON as the server sends it. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {

    /**
     * Parses the JSON built here into DataBean, SdpModel and PeerModel, the types the SDK's entry
     * points take.
     */
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        // TestEnv.startServer returns at once while a server it started is still alive, so the
        // stub server is launched once and shared by the tests.
        TestEnv.startServer();
    }

    /** A member's data as the server sends it: the first stream is the camera, each stream has a status. */
    private static JSONObject member(String displayName, String... streams) throws Exception {
        // Each stream gets audio and video on, with both lengths 1; member("Bob", "bob-camera",
        // "bob-share") yields firststreamid "bob-camera", streams ["bob-camera", "bob-share"] and
        // a streamStatus entry keyed by each stream.
        JSONObject status = new JSONObject();
        for (String stream : streams) {
            status.put(stream, new JSONObject().put("audio", true).put("video", true).put("audioLength", 1).put("videoLength", 1));
        }
        // streams[0] needs at least one stream; called with none, this throws
        // ArrayIndexOutOfBoundsException.
        return new JSONObject().put("displayName", displayName).put("firststreamid", streams[0])
                .put("streams", new JSONArray(Arrays.asList(streams))).put("streamStatus", status);
    }

    private static RtcManager startedManager(Calls calls) throws Exception {
        // Both ids are random, so no two managers built here share them.
        RtcManager manager = new RtcManager(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                parameters("rules", "Me"), calls.of(RtcManager.RtcCallback.class));
        // Returns only after onInitFactory was recorded, so the events a test feeds next reach a
        // manager that has already reported its factory.
        TestEnv.waitFor(() -> !calls.of("onInitFactory").isEmpty());
        return manager;
    }

    private static Calls rtcCalls() {
        // Every other callback method answers null, so only these two lookups return something to
        // the caller.
        return new Calls("getAppContext", RuntimeEnvironment.getApplication(), "getEglBaseContext", EglBase.create().getEglBaseContext());
    }

    private static String message(ThrowingRunnable call) {
        // assertThrows fails the test if the call returns normally or throws something that is not
        // a RuntimeException; subclasses are accepted.
        return assertThrows(RuntimeException.class, call).getMessage();
    }

    @Test
    public void startConferenceRequiresParametersRoomIceServersAndCallback() {
        TalkroomIO io = new TalkroomIO();
        io.initialize(serverUrl(), null, RuntimeEnvironment.getApplication());
        EglBase.Context egl = EglBase.create().getEglBaseContext();
        TalkroomIO.Callback callback = new Calls().of(TalkroomIO.Callback.class);
        PeerConnectionParameters noIceServers = parameters("room", "Ann");
        // Clearing the list after parameters() has set it gives a copy that differs from the valid
        // ones only in its ICE servers.
        noIceServers.iceServersList.clear();

        // Each call is wrong in one respect, so the message tells which check rejected it: null
        // parameters, an empty room name, no ICE servers, then a null callback.
        assertEquals("PeerConnectionParameters can't be empty", message(() -> io.startConference(egl, null, callback)));
        assertEquals("ROOM can't be empty", message(() -> io.startConference(egl, parameters("", "Ann"), callback)));
        assertEquals("Ice servers can't be empty", message(() -> io.startConference(egl, noIceServers, callback)));
        assertEquals("TalkroomIO.Callback can't be empty", message(() -> io.startConference(egl, parameters("room", "Ann"), null)));
    }

    /** TalkroomIO joins while the socket has not joined yet and rejoins after a reconnect once it has. */
    @Test
    public void theRoomCountsAsJoinedFromTheJoinAckAndStaysJoinedAcrossAReconnect() throws Exception {
        String id = UUID.randomUUID().toString();
        String room = "rules-" + id;
        Calls calls = new Calls();
        SocketIO socket = new SocketIO(serverUrl(), null, id, "Ann", calls.of(SocketIO.Callback.class));
        socket.setHttpsEnable(true);
        // The member data carries one random stream id; the same DataBean is sent on join and on
        // rejoin.
        DataBean data = gson.fromJson(member("Ann", UUID.randomUUID().toString()).toString(), DataBean.class);
        socket.connect();
        TestEnv.waitFor(() -> !calls.of("onSocketConnect").isEmpty());
        // The first onSocketConnect argument is true for a connect, and isRoomJoined stays false
        // until onJoinRoom has been called back.
        assertEquals(true, calls.of("onSocketConnect").get(0)[0]);
        assertFalse(socket.isRoomJoined());

        socket.joinRoom(room, data);
        TestEnv.waitFor(() -> !calls.of("onJoinRoom").isEmpty());
        assertTrue(socket.isRoomJoined());

        // reConnect reports the drop as onSocketConnect(false) and the new connection as
        // onSocketConnect(true), so the wait needs a third call whose argument is true.
        socket.reConnect();
        TestEnv.waitFor(() -> {
            List<Object[]> connects = calls.of("onSocketConnect");
            return connects.size() > 2 && (Boolean) connects.get(connects.size() - 1)[0];
        });
        assertEquals(false, calls.of("onSocketConnect").get(1)[0]);
        // The joined flag set by the first join survives the reconnect.
        assertTrue(socket.isRoomJoined());

        socket.rejoinRoom(room, data);
        TestEnv.waitFor(() -> !calls.of("onRejoinRoom").isEmpty());
        // onRejoinRoom passes the socket's own id as its first argument.
        assertEquals(id, calls.of("onRejoinRoom").get(0)[0]);
        socket.killSocket();
    }

    @Test
    public void signallingOfTypeIceIsIceAnyOtherTypeIsSdpAndNoTypeIsDropped() throws Exception {
        String id = UUID.randomUUID().toString();
        String by = UUID.randomUUID().toString();
        Calls calls = new Calls();
        SocketIO socket = new SocketIO(serverUrl(), null, id, "Ann", calls.of(SocketIO.Callback.class));
        socket.connect();
        TestEnv.waitFor(() -> !calls.of("onSocketConnect").isEmpty());
        // A second, raw socket.io client plays the sender; forceNew gives it its own connection
        // instead of reusing a cached one for the same URL, and its query carries by as its
        // customUniqueId.
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.query = "customUniqueId=" + by;
        Socket sender = IO.socket(serverUrl(), options).connect();
        // The shared head stays open so each message adds its own type and payload and closes the
        // object; all three carry streamid "firststreamid" and go from by to id.
        String head = "{\"by\":\"" + by + "\",\"to\":\"" + id + "\",\"streamid\":\"firststreamid\"";
        // Sent in order: one of type ice, one with no type, and one of type sdp-answer; only the
        // first and last should reach a callback.
        sender.emit("signalling", new JSONObject(head + ",\"type\":\"ice\",\"ice\":{\"candidate\":"
                + "\"candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host\",\"sdpMid\":\"0\",\"sdpMLineIndex\":1}}"));
        sender.emit("signalling", new JSONObject(head + ",\"sdp\":{\"type\":\"offer\",\"sdp\":\"v=0\\r\\n\"}}"));
        sender.emit("signalling", new JSONObject(head + ",\"type\":\"sdp-answer\",\"sdp\":{\"type\":\"answer\",\"sdp\":\"v=0\\r\\n\"}}"));
        // Waiting on the last message alone relies on the three arriving in the order sent; by
        // then the typeless one has been handled.
        TestEnv.waitFor(() -> !calls.of("onSdpReceived").isEmpty());

        // Exactly one ICE callback, so the typeless message was not taken for ICE.
        assertEquals(1, calls.of("onIceReceived").size());
        IceModel ice = (IceModel) calls.of("onIceReceived").get(0)[0];
        assertEquals(by, ice.by);
        assertEquals("candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host", ice.ice.candidate);
        assertEquals(1, ice.ice.sdpMLineIndex);
        SdpModel sdp = (SdpModel) calls.of("onSdpReceived").get(0)[0];
        // getType keeps the signalling type "sdp-answer", while sdp.type holds the description's
        // own "answer".
        assertEquals("sdp-answer", sdp.getType());
        assertEquals("answer", sdp.sdp.type);
        sender.close();
        socket.killSocket();
    }

    /** An offer addressed to "firststreamid" reaches the Peer of the user's first stream; other streams go by their id. */
    @Test
    public void firstStreamIdAliasReachesTheUsersFirstStream() throws Exception {
        Calls calls = rtcCalls();
        RtcManager manager = startedManager(calls);
        // The join snapshot gives Bob a camera stream first and then a share stream.
        manager.onJoinRoom(new JSONObject().put("bob", member("Bob", "bob-camera", "bob-share")));
        // The camera offer is addressed by the alias, the share offer by its stream id; each must
        // reach a different Peer.
        manager.onSdpReceived(sdp("firststreamid", "offer", "camera-video"));
        manager.onSdpReceived(sdp("bob-share", "offer", "share-video"));
        // One onSdpSuccess per offer, each carrying the local description and the PeerInfo it was
        // made for.
        TestEnv.waitFor(() -> calls.of("onSdpSuccess").size() == 2);

        // The track id in each offered description shows which Peer received it: camera-video
        // landed on bob-camera and share-video on bob-share.
        assertEquals(Map.of("bob-camera", "camera-video", "bob-share", "share-video"), trackByStream(calls));
        for (Object[] args : calls.of("onSdpSuccess")) {
            PeerInfo peer = (PeerInfo) args[1];
            assertEquals(SessionDescription.Type.ANSWER, ((SessionDescription) args[0]).type);
            // The camera Peer keeps "firststreamid" as its first stream id, while any other Peer
            // keeps its own stream id.
            assertEquals(peer.getStreamId().equals("bob-camera") ? "firststreamid" : "bob-share", peer.getFirstStreamId());
        }
        manager.release();
    }

    /** Bob's signalling for his stream: a description of type sdp-offer or sdp-answer that lists one video track. */
    private SdpModel sdp(String streamid, String type, String track) throws Exception {
        // sdp("bob-share", "offer", "share-video") gives type "sdp-offer", a description of type
        // "offer" and one video section whose msid line names stream bob and track share-video;
        // the ice-ufrag is set to the track name as well.
        return gson.fromJson(new JSONObject().put("by", "bob").put("streamid", streamid).put("type", "sdp-" + type)
                .put("sdp", new JSONObject().put("type", type).put("sdp", "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                        + "a=ice-ufrag:" + track + "\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:0\r\na=msid:bob " + track + "\r\n"))
                .toString(), SdpModel.class);
    }

    private static Map<String, String> trackByStream(Calls calls) {
        // Maps each remote track's stream id to its video track id; Collectors.toMap throws on a
        // repeated stream id, so two tracks on one stream fail the test.
        return calls.of("onRemoteTrack").stream().map(args -> (PeerInfo) args[0])
                .collect(Collectors.toMap(PeerInfo::getStreamId, info -> info.getVideoTrack().id()));
    }

    /** A member who connects with a camera and a share stream gets an offer for each, and each answer reaches its own Peer. */
    @Test
    public void aMemberConnectingWithTwoStreamsGetsAPeerForEach() throws Exception {
        Calls calls = rtcCalls();
        RtcManager manager = startedManager(calls);
        // Bob connecting with two streams makes the manager send an offer for each, seen as two
        // onSdpSuccess calls.
        manager.onPeerConnected(gson.fromJson(new JSONObject().put("id", "bob")
                .put("data", member("Bob", "bob-camera", "bob-share")).toString(), PeerModel.class));
        TestEnv.waitFor(() -> calls.of("onSdpSuccess").size() == 2);
        Map<String, String> aliasByStream = calls.of("onSdpSuccess").stream().map(args -> (PeerInfo) args[1])
                .collect(Collectors.toMap(PeerInfo::getStreamId, PeerInfo::getFirstStreamId));
        // The camera Peer goes by the alias, the share Peer by its own id.
        assertEquals(Map.of("bob-camera", "firststreamid", "bob-share", "bob-share"), aliasByStream);

        // Answers come back addressed the same way, and each must land on its own Peer, as the
        // track ids show.
        manager.onSdpReceived(sdp("firststreamid", "answer", "camera-video"));
        manager.onSdpReceived(sdp("bob-share", "answer", "share-video"));
        TestEnv.waitFor(() -> calls.of("onRemoteTrack").size() == 2);
        assertEquals(Map.of("bob-camera", "camera-video", "bob-share", "share-video"), trackByStream(calls));
        manager.release();
    }

    /** Answers as the given callback does, but a call of the named method first waits for the gate to open. */
    private static <T> T held(Class<T> type, T answers, String name, CountDownLatch asked, CountDownLatch gate) {
        // Every method is forwarded to answers unchanged; only the named one first counts down
        // asked and then blocks on gate, so a test can hold the calling thread at that call and
        // know when it got there.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals(name)) {
                asked.countDown();
                gate.await();
            }
            return method.invoke(answers, args);
        }));
    }

    /**
     * A manager or capturer released before its setup ran, or while the setup is under way,
     * builds nothing afterwards and its setup does not fail.
     */
    @Test
    public void managerAndCapturersReleasedBeforeOrDuringTheirSetupLeaveNothingBehind() throws Exception {
        // Managers build their factory on one shared thread, here kept busy by an earlier manager.
        CountDownLatch busy = new CountDownLatch(1);
        CountDownLatch free = new CountDownLatch(1);
        // The earlier manager's setup reaches getAppContext on the shared thread, counts down busy
        // and stays there until free opens.
        RtcManager earlier = new RtcManager("a", "b", parameters("rules", "Me"),
                held(RtcManager.RtcCallback.class, rtcCalls().of(RtcManager.RtcCallback.class), "getAppContext", busy, free));
        // From here the shared thread is held inside the earlier manager's setup.
        busy.await();
        Calls released = rtcCalls();
        // Released right after construction, while its setup can only be waiting behind the held
        // one.
        new RtcManager("c", "d", parameters("rules", "Me"), released.of(RtcManager.RtcCallback.class)).release();
        // Opening the gate lets the shared thread go on to the setups waiting behind it.
        free.countDown();
        // startedManager waits for the later manager's onInitFactory; with one shared thread the
        // released manager's setup has had its turn by then, and it must not have reported a
        // factory.
        RtcManager later = startedManager(rtcCalls());
        assertTrue(released.of("onInitFactory").isEmpty());
        earlier.release();
        later.release();

        // The capturer's executor is a Calls proxy whose execute only records the task, so nothing
        // of the setup runs until the test runs it.
        Calls executor = new Calls();
        // isMediaStream needs an answer because a proxy method with a primitive return type throws
        // NullPointerException when the handler returns null.
        Calls calls = new Calls("getAppContext", RuntimeEnvironment.getApplication(), "getEglBaseContext", EglBase.create().getEglBaseContext(),
                "getFactory", PeerConnectionFactory.builder().createPeerConnectionFactory(), "getParams", parameters("rules", "Me"),
                "getExecutor", executor.of(ExecutorService.class), "isMediaStream", false);
        CameraCapturer camera = new CameraCapturer("camera", calls.of(CameraCapturer.Callback.class));
        // Released before any queued task has run.
        camera.release();
        // Running the recorded tasks now makes the setup happen strictly after release.
        for (Object[] task : executor.of("execute")) {
            ((Runnable) task[0]).run();
        }
        // The setup that ran after release handed out no camera track.
        assertTrue(calls.of("onLocalCameraVideoTrack").isEmpty());

        // The screen capturer sets up on a thread of its own, held here while it asks for the EGL context.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        // Uncaught exceptions of any thread are collected instead of being printed, so a failing
        // setup thread fails the test at the assertion below.
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            ScreenShareCapturer share = new ScreenShareCapturer("share", held(ScreenShareCapturer.Callback.class,
                    calls.of(ScreenShareCapturer.Callback.class), "getEglBaseContext", asked, answer));
            // The setup thread is now held inside getEglBaseContext.
            asked.await();
            // Release runs on its own thread, since it may wait for the held setup; join(500)
            // gives it time to get as far as it can before the gate opens.
            Thread release = new Thread(share::release);
            release.start();
            release.join(500);
            // Opening the gate lets the setup go on after release has begun; the test then waits
            // for release to end.
            answer.countDown();
            release.join();
            // Waits until a setup failure was caught or the capturer called back with a screen
            // track; TestEnv.waitFor fails after 20 s if neither happens.
            TestEnv.waitFor(() -> !failures.isEmpty() || !calls.of("onLocalScreenVideoTrack").isEmpty());
            // No thread may have died with an exception.
            assertEquals(List.of(), failures);
        } finally {
            // The earlier default handler is put back whatever happened, so later tests see
            // uncaught exceptions as before.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /** A rejoin snapshot drops the own entry, closes and reports streams that are gone, and offers to new members. */
    @Test
    public void rejoinDropsPeersWhoseStreamsAreGoneAndOffersToNewMembers() throws Exception {
        Calls calls = rtcCalls();
        RtcManager manager = startedManager(calls);
        // Before the rejoin Ann has a camera stream, and Bob a camera and a share stream.
        manager.onJoinRoom(new JSONObject().put("ann", member("Ann", "ann-camera")).put("bob", member("Bob", "bob-camera", "bob-share")));
        // "me" is the own id, so its entry in the snapshot is skipped; Bob now lists only his
        // camera, Ann is missing and Cy is new.
        manager.onRejoinRoom("me", new JSONObject().put("me", member("Me", "me-camera"))
                .put("bob", member("Bob", "bob-camera")).put("cy", member("Cy", "cy-camera")));

        // Maps each closed member's display name to the streams reported closed; toMap would throw
        // if one member were reported twice.
        Map<String, List<String>> closed = calls.of("onPeerClose").stream().map(args -> ((PeerModel) args[0]).getDataBean())
                .collect(Collectors.toMap(DataBean::getDisplayName, DataBean::getStreams));
        // Ann lost her only stream and Bob his share; Bob's camera stays.
        assertEquals(Map.of("Ann", List.of("ann-camera"), "Bob", List.of("bob-share")), closed);
        // The second onPeerClose argument is false for every close made by the rejoin.
        assertTrue(calls.of("onPeerClose").stream().noneMatch(args -> (Boolean) args[1]));
        TestEnv.waitFor(() -> !calls.of("onSdpSuccess").isEmpty());
        // Exactly one offer, made for the only new member, Cy.
        assertEquals(1, calls.of("onSdpSuccess").size());
        assertEquals(SessionDescription.Type.OFFER, ((SessionDescription) calls.of("onSdpSuccess").get(0)[0]).type);
        assertEquals("cy", ((PeerInfo) calls.of("onSdpSuccess").get(0)[1]).getCustomUniqueId());

        // Ann had no stream left and is gone; Bob keeps his camera and is still there to close.
        manager.onPeerClose(gson.fromJson("{\"id\":\"ann\"}", PeerModel.class));
        manager.onPeerClose(gson.fromJson("{\"id\":\"bob\"}", PeerModel.class));
        // The rejoin's two closes plus one for Bob: closing Ann again added nothing.
        assertEquals(3, calls.of("onPeerClose").size());
        assertEquals("bob", ((PeerModel) calls.of("onPeerClose").get(2)[0]).getId());
        manager.release();
    }
}
