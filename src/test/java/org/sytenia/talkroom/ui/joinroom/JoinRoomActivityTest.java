/*
 * Tests the join screen, opened either with extras from the create-room form or from a shared
 * link. The name is prefilled from DISPLAY_NAME, and the two join buttons start CallerActivity
 * with the name, the room and the audio and video flags. A missing name or no network keeps the
 * user on this screen with nothing started. Buttons are found by label through
 * CreateRoomFragmentTest.click, and each join idles the main looper before any check.
 */
package org.sytenia.talkroom.ui.joinroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytenia.talkroom.ui.createroom.CreateRoomFragmentTest.click;
import static org.sytenia.talkroom.ui.createroom.CreateRoomFragmentTest.snackbar;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.ui.caller.CallerActivity;

@RunWith(RobolectricTestRunner.class)
public class JoinRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
    }

    private JoinRoomActivity launch(Intent intent) {
        // setClass keeps the intent's action, data and extras but aims it at JoinRoomActivity, so
        // a VIEW intent for a shared link arrives as if it had been resolved here.
        return Robolectric.buildActivity(JoinRoomActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), JoinRoomActivity.class)).setup().get();
    }

    private void join(JoinRoomActivity activity, String button) {
        click(activity.getViewDataBinding().getRoot(), button);
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void joinWithVideoOpensTheCallWithThePrefilledName() {
        JoinRoomActivity activity = launch(new Intent().putExtra("DISPLAY_NAME", "Ada").putExtra("ROOM_NAME", "standup"));
        assertEquals("Ada", activity.getViewDataBinding().etDisplayName.getText().toString());
        join(activity, "Join with video");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallerActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("Ada", call.getStringExtra("DISPLAY_NAME"));
        assertEquals("standup", call.getStringExtra("ROOM_NAME"));
        assertTrue(call.getBooleanExtra("ROOM_AUDIO", false));
        assertTrue(call.getBooleanExtra("ROOM_VIDEO", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedLinkGivesTheRoomAndTheNameIsRequiredBeforeJoiningAudioOnly() {
        JoinRoomActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://meetings.example/call/team-sync")));
        join(activity, "Join audio only");
        assertEquals("Name is required", snackbar(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.getViewDataBinding().etDisplayName.setText("Bo");
        join(activity, "Join audio only");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals("team-sync", call.getStringExtra("ROOM_NAME"));
        assertEquals("Bo", call.getStringExtra("DISPLAY_NAME"));
        assertTrue(call.getBooleanExtra("ROOM_AUDIO", false));
        // Audio only leaves video off; the default of true makes a missing ROOM_VIDEO extra fail
        // this check.
        assertFalse(call.getBooleanExtra("ROOM_VIDEO", true));
    }

    @Test
    public void offlineShowsTheNoConnectionDialogAndStaysHere() {
        JoinRoomActivity activity = launch(new Intent().putExtra("DISPLAY_NAME", "Ada").putExtra("ROOM_NAME", "standup"));
        // The network is cut after launch, so only the join click sees it. The dialog shows the
        // no-connection text, nothing starts, and the screen stays open.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        join(activity, "Join with video");
        assertEquals(activity.getString(R.string.no_internet_connection), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
