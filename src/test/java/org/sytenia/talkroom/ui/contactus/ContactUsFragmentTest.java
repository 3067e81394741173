/*
 * Tests the contact form reached through the home screen's navigation drawer. A valid form is sent
 * and the server's thanks are shown, each field is checked in turn with its own snackbar text, and
 * a server refusal shows its message while keeping the input. View search and snackbar reading
 * come from CreateRoomFragmentTest's static helpers. Each submit first waits for the previous
 * snackbar to leave, so the one read afterwards belongs to that submit.
 */
package org.sytenia.talkroom.ui.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytenia.talkroom.ui.createroom.CreateRoomFragmentTest.click;
import static org.sytenia.talkroom.ui.createroom.CreateRoomFragmentTest.find;
import static org.sytenia.talkroom.ui.createroom.CreateRoomFragmentTest.snackbar;
import static org.sytenia.talkroom.ui.createroom.CreateRoomFragmentTest.waitForNoSnackbar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.databinding.ActivityHomeBinding;
import org.sytenia.talkroom.databinding.FragmentContactUsBinding;
import org.sytenia.talkroom.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    private HomeActivity home;
    private FragmentContactUsBinding form;

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ActivityHomeBinding binding = home.getViewDataBinding();
        binding.drawerLayout.openDrawer(GravityCompat.START);
        // Idling lets the opened drawer lay out its menu, so the "Contact us" text can be found
        // inside navView.
        shadowOf(home.getMainLooper()).idle();
        ((View) find(binding.navView, view -> view instanceof TextView && "Contact us".equals(((TextView) view).getText().toString()))
                .getParent()).performClick(); // the menu item holding the text
        // A second idle lets the fragment change finish, after which home_fragment holds the
        // ContactUsFragment whose binding is kept in form.
        shadowOf(home.getMainLooper()).idle();
        form = ((ContactUsFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment)).getViewDataBinding();
    }

    private void submit(String name, String email, String message) {
        // Waiting first means the snackbar read after this submit is the one it caused, not one
        // left over from before.
        waitForNoSnackbar(home);
        form.etFullName.setText(name);
        form.etEmail.setText(email);
        form.etMessage.setText(message);
        click(form.getRoot(), "Submit");
        shadowOf(home.getMainLooper()).idle();
    }

    @Test
    public void validFormIsSentAndTheServersThanksShowWithTheFormCleared() throws Exception {
        submit("Ada Lovelace", "ada@example.org", "The call dropped twice.");
        TestEnv.waitFor(() -> snackbar(home) != null);
        // The message number is matched as one or more digits because it comes from the server;
        // the snackbar text doubles as the failure message.
        assertTrue(snackbar(home), snackbar(home).matches("Thank you Ada Lovelace, your message #\\d+ has been received"));
        // The three fields are joined into one string, so a single check shows that all of them
        // were cleared.
        assertEquals("", form.etFullName.getText().toString() + form.etEmail.getText() + form.etMessage.getText());
    }

    @Test
    public void fieldsAreCheckedInOrderEachWithItsMessage() {
        // Each submit fixes the earlier field and breaks the next, which exposes the order: name,
        // email, email format, message. A whitespace-only name or message counts as empty, and an
        // address with no dot after the at sign is rejected as invalid.
        submit(" ", "", "");
        assertEquals("Please enter your full name", snackbar(home));
        submit("Ada", " ", "");
        assertEquals("Please enter your email address", snackbar(home));
        submit("Ada", "ada@example", "");
        assertEquals("Please enter a valid email address", snackbar(home));
        submit("Ada", "ada@example.org", " ");
        assertEquals("Please enter a message", snackbar(home));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsTheInput() throws Exception {
        // an ideographic space passes the app's trim() but not the server's
        submit("Ada", "ada@example.org", "\u3000");
        // The snackbar carries the server's own wording and is awaited because the reply comes
        // later; the typed name and message are left in place.
        TestEnv.waitFor(() -> "message is required".equals(snackbar(home)));
        assertEquals("Ada", form.etFullName.getText().toString());
        assertEquals("\u3000", form.etMessage.getText().toString());
    }
}
