/*
 * Drives the call screen in Robolectric against a second participant joined through TalkroomIO.
 * The tests check the remote tiles, the online count, microphone state, the full-screen hand-over,
 * the bottom strip, refused permissions and picture-in-picture on leaving. Each test starts with
 * startCall from CallTest and then waits on conditions with TestEnv.waitFor, because the other
 * participant's updates are not asserted in step with the test's own actions. The call activity's
 * lifecycle is stepped through the inherited call controller, so the teardown order (pause, stop,
 * destroy) comes before the final check on isCallRunning.
 */
package org.sytenia.talkroom.ui.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvelor.TalkroomIO;
import com.belvelor.model.AudioAndVideoBean;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.ui.caller.adapter.RemoteAdapter;
import org.sytenia.talkroom.ui.chat.ChatActivity;

@RunWith(RobolectricTestRunner.class)
public class CallerActivityTest extends CallTest {

    /**
     * Returns the item view of the remote tile at an adapter position.
     * findViewHolderForAdapterPosition gives null until that position is laid out, so callers
     * first wait for a non-null holder; otherwise this throws NullPointerException.
     */
    private View tile(int position) {
        return callScreen().rvRemotes.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void callWithSecondParticipant() throws Exception {
        CallerActivity activity = startCall();
        assertTrue(TalkroomApp.isCallRunning.get());
        // Joins with the flag true, and the assertion below then expects this tile's microphone
        // box to be checked.
        TalkroomIO other = joinOther("Other", true);
        // One remote tile together with the local user gives an online count of "2".
        TestEnv.waitFor(() -> tiles() == 1 && "2".equals(callScreen().tvOnlineCount.getText().toString()));
        assertEquals(View.VISIBLE, callScreen().tvOnlineCount.getVisibility());
        TestEnv.waitFor(() -> callScreen().rvRemotes.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Other", ((TextView) tile(0).findViewById(R.id.tvUser)).getText().toString());
        assertTrue(((CheckBox) tile(0).findViewById(R.id.cbMicrophone)).isChecked());

        // Turning audio off on the other side must uncheck the mic box on its tile; this is waited
        // for rather than asserted at once.
        other.updateAudio(false);
        TestEnv.waitFor(() -> !((CheckBox) tile(0).findViewById(R.id.cbMicrophone)).isChecked());

        callScreen().cbToggleMic.performClick();
        // The local toggle must arrive as an onAudioAndVideoUpdate event whose bean has audio off
        // and the local name "Me". otherHeard yields a matching event, or null while there is none
        // yet.
        TestEnv.waitFor(() -> otherHeard("onAudioAndVideoUpdate", update -> !((AudioAndVideoBean) update).isAudio()
                && "Me".equals(((AudioAndVideoBean) update).getDisplayName())) != null);

        // Hanging up finishes the activity at once, while the peer's onPeerClose is awaited.
        // isCallRunning is checked only after pause, stop and destroy have run.
        callScreen().ivCallDisconnect.performClick();
        assertTrue(activity.isFinishing());
        TestEnv.waitFor(() -> otherHeard("onPeerClose", peer -> true) != null);
        call.pause().stop().destroy();
        assertFalse(TalkroomApp.isCallRunning.get());
    }

    @Test
    public void fullScreenPassesToTheNextTileWhenItsParticipantLeavesAndALeavingTileTakesNoTap() throws Exception {
        startCall();
        TalkroomIO first = joinOther("First", true);
        TestEnv.waitFor(() -> tiles() == 1);
        joinOther("Second", false);
        TestEnv.waitFor(() -> tiles() == 2);
        // With two remote tiles the full-screen image stays hidden.
        assertEquals(View.GONE, callScreen().ivFullUser.getVisibility());

        // stopConference on the first participant's connection makes it leave, so one tile and a
        // count of two (local plus Second) remain.
        first.stopConference();
        TestEnv.waitFor(() -> tiles() == 1);
        assertEquals("2", callScreen().tvOnlineCount.getText().toString());
        assertEquals(View.VISIBLE, callScreen().ivFullUser.getVisibility());

        TestEnv.waitFor(() -> callScreen().rvRemotes.findViewHolderForAdapterPosition(0) != null);
        // The leaving tile's stream id is read from its view holder, and removeItem drops it from
        // the adapter while the view is still attached.
        View leaving = tile(0);
        ((RemoteAdapter) callScreen().rvRemotes.getAdapter())
                .removeItem(((RemoteAdapter.VideoViewHolder) callScreen().rvRemotes.getChildViewHolder(leaving)).getStreamId());
        leaving.performClick(); // before the next layout, the tile has no position
        // Zero tiles shows that the removal held and that the stray click did not bring a tile
        // back.
        assertEquals(0, tiles());
    }

    @Test
    public void stripShowsNamesStaysAtTheBottomAndComesBackAfterPictureInPictureOnlyWithoutTheGrid() throws Exception {
        CallerActivity activity = startCall();
        joinOther("Other", true);
        TestEnv.waitFor(() -> callScreen().rvRemotes.findViewHolderForAdapterPosition(0) != null);
        assertTrue(tile(0).findViewById(R.id.tvUser).getHeight() > 0); // the name under the video has room

        callScreen().dragLayout.performClick(); // a tap on the video hides the controls
        // Idling the main looper lets the work started by the tap run before visibility and layout
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, callScreen().llBottomButtons.getVisibility());
        // With the buttons gone, the strip's bottom edge equals the root's height, so nothing is
        // left below it.
        assertEquals(callScreen().getRoot().getHeight(), callScreen().llRemotes.getBottom());

        callScreen().cbGalleryView.performClick();
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        // In picture-in-picture the remotes toggle is hidden; leaving picture-in-picture shows it
        // again.
        assertFalse(callScreen().cbToggleRemotes.isShown());
        activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());
        assertTrue(callScreen().cbToggleRemotes.isShown());
        assertTrue(callScreen().galleryContent.getRoot().isShown());
        assertFalse(callScreen().llRemotes.isShown());
    }

    @Test
    public void refusedPermissionsStartNoCallAndTellTheUser() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CallerActivity activity = startCall();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // Robolectric records the request but does not answer it, so the denial is fed back by
        // hand using the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(TalkroomApp.isCallRunning.get());
        assertEquals(null, callScreen().rvRemotes.getAdapter());
        assertEquals(1, viewsShowing(activity.getWindow().getDecorView(),
                activity.getString(R.string.please_grant_required_permissions)).size());
        call.userLeaving();
        assertFalse(activity.isInPictureInPictureMode());
    }

    @Test
    public void leavingEntersPictureInPictureOnlyWhileNeitherShareNorChatIsActive() {
        CallerActivity activity = startCall();
        callScreen().cbToggleMessage.performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        call.userLeaving();
        assertFalse(activity.isInPictureInPictureMode());
        // Pausing and resuming stand for returning from the chat screen before the share is tried.
        call.pause().resume();

        callScreen().ivShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The shared text sits inside the chooser's EXTRA_INTENT and must end with a slash
        // followed by the room name.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).endsWith("/" + room));
        call.userLeaving();
        assertFalse(activity.isInPictureInPictureMode());

        // The leave straight after the share did not enter picture-in-picture; the same leave
        // after one second of idling does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.userLeaving();
        assertTrue(activity.isInPictureInPictureMode());
        // Entering picture-in-picture goes together with starting the home screen, seen as a
        // started intent with CATEGORY_HOME.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
