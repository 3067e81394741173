/*
 * Base for call tests: each instance uses its own random room, setUp starts the stub server and
 * grants camera and audio permissions, startCall opens CallerActivity with the room extras, and
 * joinOther adds participants as TalkroomIO clients whose callbacks all go to one shared recorder.
 * Helpers then read that recorder or the call screen, and tearDown stops every other participant
 * before closing the activity.
 */
package org.sytenia.talkroom.ui.caller;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belvelor.TalkroomIO;
import com.belvelor.TalkroomIOTest;
import com.belvelor.rtcclient.PeerConnectionParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.databinding.ActivityCallerBinding;
import org.webrtc.EglBase;

/**
 * A call in a fresh room on the stub server: the app's CallerActivity, started the way Join room
 * starts it, and other participants as TalkroomIO clients whose callbacks are recorded.
 */
public abstract class CallTest {

    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets its own room.
     */
    protected final String room = "room-" + UUID.randomUUID();
    /** Each callback an other participant received. */
    private final TalkroomIOTest.Calls heard = new TalkroomIOTest.Calls();
    /**
     * Kept so tearDown can stop each participant a test joined.
     */
    private final List<TalkroomIO> others = new ArrayList<>();
    protected ActivityController<CallerActivity> call;

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @After
    public void tearDown() {
        others.forEach(TalkroomIO::stopConference);
        // Only a call that was started and is not yet destroyed is taken down.
        if (call != null && !call.get().isDestroyed()) {
            call.pause().stop().destroy();
        }
    }

    protected CallerActivity startCall() {
        Intent intent = new Intent(app, CallerActivity.class).putExtra("DISPLAY_NAME", "Me")
                .putExtra("ROOM_NAME", room).putExtra("ROOM_AUDIO", true).putExtra("ROOM_VIDEO", true);
        // setup() takes the activity through create, start and resume.
        call = Robolectric.buildActivity(CallerActivity.class, intent).setup();
        return call.get();
    }

    protected ActivityCallerBinding callScreen() {
        return call.get().getViewDataBinding();
    }

    protected TalkroomIO joinOther(String name, boolean video) {
        TalkroomIO other = new TalkroomIO();
        other.initialize(app.getString(R.string.host_development), null, app);
        PeerConnectionParameters parameters = TalkroomIOTest.parameters(room, name);
        parameters.defaultVideo = video;
        other.startConference(EglBase.create().getEglBaseContext(), parameters, heard.of(TalkroomIO.Callback.class));
        others.add(other);
        return other;
    }

    /** The first argument of the first such callback an other participant received, or null. */
    protected Object otherHeard(String method, Predicate<Object> firstArgument) {
        // Filters on the first argument of each call; returns null while no call has matched, so
        // callers poll it.
        return heard.of(method).stream().map(args -> args[0]).filter(firstArgument).findFirst().orElse(null);
    }

    protected static ArrayList<View> viewsShowing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    protected int tiles() {
        // Counts the items held by the adapter of the remote list.
        return callScreen().rvRemotes.getAdapter().getItemCount();
    }
}
