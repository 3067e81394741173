package org.sytenia.talkroom.ui.caller;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belvelor.TalkroomIO;
import com.belvelor.rtcclient.PeerConnectionParameters;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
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
    protected final String room = "room-" + UUID.randomUUID();
    /** Each callback an other participant received: the method name, then its arguments. */
    private final List<List<Object>> heard = new CopyOnWriteArrayList<>();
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
        if (call != null && !call.get().isDestroyed()) {
            call.pause().stop().destroy();
        }
    }

    protected CallerActivity startCall() {
        Intent intent = new Intent(app, CallerActivity.class).putExtra("DISPLAY_NAME", "Me")
                .putExtra("ROOM_NAME", room).putExtra("ROOM_AUDIO", true).putExtra("ROOM_VIDEO", true);
        call = Robolectric.buildActivity(CallerActivity.class, intent).setup();
        return call.get();
    }

    protected ActivityCallerBinding callScreen() {
        return call.get().getViewDataBinding();
    }

    protected TalkroomIO joinOther(String name, boolean video) {
        TalkroomIO other = new TalkroomIO();
        other.initialize(app.getString(R.string.host_development), null, app);
        PeerConnectionParameters parameters = new PeerConnectionParameters(true, true, 640, 480, 30, true, true,
                true, false, 1, true, true, video, false, false, false, false, false, room, name);
        parameters.setIceServersList(new LinkedList<>());
        other.startConference(EglBase.create().getEglBaseContext(), parameters, (TalkroomIO.Callback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TalkroomIO.Callback.class}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(Arrays.asList(method.getName()));
                    if (args != null) {
                        call.addAll(Arrays.asList(args));
                    }
                    heard.add(call);
                    return null;
                }));
        others.add(other);
        return other;
    }

    /** The first argument of the first such callback an other participant received, or null. */
    protected Object otherHeard(String method, Predicate<Object> firstArgument) {
        return heard.stream().filter(call -> call.get(0).equals(method) && firstArgument.test(call.get(1)))
                .map(call -> call.get(1)).findFirst().orElse(null);
    }

    protected static ArrayList<View> viewsShowing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    protected int tiles() {
        return callScreen().rvRemotes.getAdapter().getItemCount();
    }
}
