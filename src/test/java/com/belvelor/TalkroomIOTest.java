/*
 * Holds the recorder and helpers the SDK and app tests share, plus one end-to-end check: two
 * TalkroomIO clients join one fresh room on the stub server, wait until each receives the other's
 * track over a connected ICE state, then exchange a text message, an audio switch-off and a leave.
 * Calls stands in for any callback interface by recording every call, and tests poll it with
 * TestEnv.waitFor until the expected calls show up.
 */
package com.belvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvelor.enums.MessageType;
import com.belvelor.model.AudioAndVideoBean;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.Message;
import com.belvelor.model.parser.Notification;
import com.belvelor.model.parser.PeerModel;
import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.utils.NotificationType;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;

@RunWith(RobolectricTestRunner.class)
public class TalkroomIOTest {

    /** Records every call on a callback interface, from any thread; named methods answer the given values. */
    public static final class Calls {
        /**
         * Copy-on-write, so callback threads can add while a test thread streams over the list.
         */
        private final List<Object[]> calls = new CopyOnWriteArrayList<>();
        /**
         * Filled in the constructor only and read afterwards.
         */
        private final Map<String, Object> answers = new HashMap<>();

        public Calls(Object... namesAndAnswers) {
            // Arguments come as name, value pairs; an odd count throws
            // ArrayIndexOutOfBoundsException, and a repeated name keeps its last value.
            for (int i = 0; i < namesAndAnswers.length; i += 2) {
                answers.put((String) namesAndAnswers[i], namesAndAnswers[i + 1]);
            }
        }

        public <T> T of(Class<T> type) {
            // All proxies made by one Calls share one record, so of(name) sees calls made on any
            // of them; args is null for a method without parameters.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                calls.add(new Object[]{method.getName(), args});
                // Methods without an answer return null, which throws NullPointerException for a
                // primitive return type, so such methods need an answer.
                return answers.get(method.getName());
            }));
        }

        /** The arguments of each call of the named method, in call order. */
        public List<Object[]> of(String name) {
            // Returns a new list each time, so calls made later appear only on the next call of
            // of(name).
            return calls.stream().filter(call -> call[0].equals(name)).map(call -> (Object[]) call[1]).collect(Collectors.toList());
        }
    }

    /** The parameters CallerActivity.startConference builds, with the ICE list the view model sets. */
    public static PeerConnectionParameters parameters(String room, String displayName) {
        // Room name and display name are the last two arguments; the rest are the same for every
        // test.
        PeerConnectionParameters parameters = new PeerConnectionParameters(true, true, 640, 480, 30, true, true, true, false,
                1, true, true, true, false, false, false, false, false, room, displayName);
        // The ICE list is replaced by a new empty list.
        parameters.setIceServersList(new LinkedList<>());
        return parameters;
    }

    static String serverUrl() {
        // Read from the same string resource that TestEnv connects to when it finds the port
        // taken.
        return RuntimeEnvironment.getApplication().getString(R.string.host_development);
    }

    @Before
    public void setUp() throws Exception {
        TestEnv.startServer();
    }

    private static boolean connectedTo(Calls calls, TalkroomIO other) {
        // True once calls hold a remote track from the other client's user id and an ICE change to
        // CONNECTED whose PeerInfo belongs to that user; == is enough for an enum constant.
        return calls.of("onRemoteTrack").stream().anyMatch(args -> ((PeerInfo) args[0]).getCustomUniqueId().equals(other.getUserId()))
                && calls.of("onIceConnectionChange").stream().anyMatch(args -> args[1] == PeerConnection.IceConnectionState.CONNECTED
                && ((PeerInfo) args[2]).getCustomUniqueId().equals(other.getUserId()));
    }

    private static List<Notification> notifications(Calls calls, NotificationType type) {
        // Keeps the notifications whose type string equals that of the given NotificationType.
        return calls.of("onNotification").stream().map(args -> (Notification) args[0])
                .filter(notification -> notification.getType().equals(type.getType())).collect(Collectors.toList());
    }

    @Test
    public void twoClientsInOneRoomSeeTalkToAndLeaveEachOther() throws Exception {
        Context application = RuntimeEnvironment.getApplication();
        String room = "sdk-job-" + UUID.randomUUID();
        TalkroomIO alice = new TalkroomIO();
        TalkroomIO bob = new TalkroomIO();
        Calls aliceCalls = new Calls();
        Calls bobCalls = new Calls();
        alice.initialize(serverUrl(), null, application);
        bob.initialize(serverUrl(), null, application);
        alice.startConference(EglBase.create().getEglBaseContext(), parameters(room, "Alice"), aliceCalls.of(TalkroomIO.Callback.class));
        bob.startConference(EglBase.create().getEglBaseContext(), parameters(room, "Bob"), bobCalls.of(TalkroomIO.Callback.class));
        // Both directions must be connected before anything is sent.
        TestEnv.waitFor(() -> connectedTo(aliceCalls, bob) && connectedTo(bobCalls, alice));

        // The message carries alice's current data, which bob reads back as the sender's id and
        // name.
        alice.sendMessage(new Message("Hello Bob", MessageType.TEXT.getValue(), alice.getUpdatedData()));
        TestEnv.waitFor(() -> !bobCalls.of("onReceiveMessage").isEmpty());
        Message received = (Message) bobCalls.of("onReceiveMessage").get(0)[0];
        assertEquals("Hello Bob", received.getMessage());
        assertEquals(alice.getUserId(), received.getDataBean().getUserId());
        assertEquals("Alice", received.getDataBean().getDisplayName());

        alice.updateAudio(false);
        // Switching audio off reaches bob twice: as an update for alice's first stream and as an
        // AUDIO_ON_OFF notification.
        TestEnv.waitFor(() -> !bobCalls.of("onAudioAndVideoUpdate").isEmpty() && !notifications(bobCalls, NotificationType.AUDIO_ON_OFF).isEmpty());
        AudioAndVideoBean update = (AudioAndVideoBean) bobCalls.of("onAudioAndVideoUpdate").get(0)[0];
        assertEquals(alice.getUserId(), update.getId());
        assertEquals(alice.getUpdatedData().getFirststreamid(), update.getStreamId());
        assertFalse(update.isAudio());
        // Video stays on; only audio changed.
        assertTrue(update.isVideo());
        assertEquals(alice.getUserId(), notifications(bobCalls, NotificationType.AUDIO_ON_OFF).get(0).getUserId());

        alice.stopConference();
        // Alice leaving is reported to bob as onPeerClose with her user id.
        TestEnv.waitFor(() -> !bobCalls.of("onPeerClose").isEmpty());
        assertEquals(alice.getUserId(), ((PeerModel) bobCalls.of("onPeerClose").get(0)[0]).getId());
        bob.stopConference();
    }
}
