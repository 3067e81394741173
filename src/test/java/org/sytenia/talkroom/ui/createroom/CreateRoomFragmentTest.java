/*
 * Tests the create-room form on the home screen and holds the static helpers that other UI tests
 * reuse: a depth-first view search, clicking a button by its label, reading the newest snackbar,
 * and waiting out the current snackbar. Start trims the name and the room, opens JoinRoomActivity
 * with both, and clears the form. Invalid input or a missing network keeps the input and starts
 * nothing.
 */
package org.sytenia.talkroom.ui.createroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.databinding.FragmentCreateRoomBinding;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateRoomFragmentTest {

    private HomeActivity home;
    private FragmentCreateRoomBinding form;

    /** The last view under root (depth first) that matches. */
    public static View find(View root, Predicate<View> match) {
        // The root is the first candidate, and any match among the children replaces it, later
        // children over earlier ones. For example, if a layout and the Button inside it both
        // match, the Button is returned; a leaf yields itself or null.
        View found = match.test(root) ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = find(((ViewGroup) root).getChildAt(i), match);
                found = child != null ? child : found;
            }
        }
        return found;
    }

    public static void click(View root, String label) {
        // Throws NullPointerException when no button has exactly that label; if several do, the
        // last one found is clicked.
        find(root, view -> view instanceof Button && label.equals(((Button) view).getText().toString())).performClick();
    }

    /** The text of the newest snackbar shown in the activity, or null. */
    public static String snackbar(Activity activity) {
        // Searches the whole window for the Material snackbar text id; null means no snackbar is
        // showing.
        View text = find(activity.getWindow().getDecorView(), view -> view.getId() == com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * Lets the snackbar on screen time out and leave, so that the next one shows at once: one that
     * waits behind another is held only weakly and may be lost to garbage collection.
     */
    public static void waitForNoSnackbar(Activity activity) {
        // Gives up after ten idle seconds and then asserts that none is left, so a snackbar that
        // never leaves fails here.
        for (int second = 0; second < 10 && snackbar(activity) != null; second++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertNull(snackbar(activity));
    }

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The home screen opens on CreateRoomFragment in home_fragment, so its binding is taken
        // directly.
        form = ((CreateRoomFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment)).getViewDataBinding();
    }

    private void start(String name, String room) {
        // Clearing any snackbar first stops the next one from queuing behind an old one, where it
        // could be lost.
        waitForNoSnackbar(home);
        form.etDisplayName.setText(name);
        form.etRoomName.setText(room);
        click(form.getRoot(), "Start");
        // Idling the application's main looper lets the work started by the click run before the
        // started activity or the snackbar is checked.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
    }

    @Test
    public void startOpensJoinRoomWithNameAndRoomAndClearsTheForm() {
        // Spaces around both inputs are trimmed before they go into the DISPLAY_NAME and ROOM_NAME
        // extras.
        start(" Ada ", " standup ");
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(JoinRoomActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("Ada", join.getStringExtra("DISPLAY_NAME"));
        assertEquals("standup", join.getStringExtra("ROOM_NAME"));
        assertEquals("", form.etDisplayName.getText().toString());
        assertEquals("", form.etRoomName.getText().toString());
    }

    @Test
    public void nameIsCheckedBeforeRoomAndAFailureKeepsTheInput() {
        // A blank name fails first even though the room is empty as well. With a name given, a
        // blank room fails next, and the typed name is kept.
        start(" ", "");
        assertEquals("Name is required", snackbar(home));
        start("Ada", " ");
        assertEquals("Please enter a room name", snackbar(home));
        assertEquals("Ada", form.etDisplayName.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheNoConnectionDialogAndStaysHere() {
        // A null active network stands for being offline, which opens the dialog instead of
        // JoinRoomActivity.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start("Ada", "room");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("room", form.etRoomName.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
