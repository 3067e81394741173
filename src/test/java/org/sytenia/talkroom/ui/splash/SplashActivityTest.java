/*
 * Robolectric tests of how the splash screen routes the user. Each test builds the activity,
 * advances the main looper three seconds, and then checks which activity was started. It also
 * checks what was left in the preferences opened with AppModule.PREF_NAME. The cases are a first
 * launch, which waits for the ICE server list to appear, a launch with the tutorial-read flag
 * preset, and a launch with no active network.
 */
package org.sytenia.talkroom.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.di.module.AppModule;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.ui.tutorial.TutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE);
    }

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private String openedAfterThreeSeconds(SplashActivity splash) {
        // Advances the main looper's fake clock by three seconds so that any delayed posts due by
        // then run; the splash must have finished itself afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the oldest intent the activity started, so a second call
        // would give the next intent or null.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresIceServersThenOpensTutorial() throws Exception {
        SplashActivity splash = launch();
        // Polls for the key instead of reading it once, so the check does not depend on when the
        // store completes; the value must then include the loopback TURN address on port 3478.
        TestEnv.waitFor(() -> prefs.getString("PREF_KEY_TURN_STUN_SERVERS", null) != null);
        assertTrue(prefs.getString("PREF_KEY_TURN_STUN_SERVERS", null).contains("turn:127.0.0.1:3478"));
        assertEquals(TutorialActivity.class.getName(), openedAfterThreeSeconds(splash));
    }

    @Test
    public void launchAfterTutorialOpensHome() {
        // commit writes synchronously, so the flag is in place before the activity is built.
        prefs.edit().putBoolean("PREF_KEY_READ_TUTORIAL", true).commit();
        assertEquals(HomeActivity.class.getName(), openedAfterThreeSeconds(launch()));
    }

    @Test
    public void offlineLaunchFetchesNothingAndStillMovesOn() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline; the test expects routing to the
        // tutorial to happen anyway and the server key to stay absent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        assertEquals(TutorialActivity.class.getName(), openedAfterThreeSeconds(splash));
        assertNull(prefs.getString("PREF_KEY_TURN_STUN_SERVERS", null));
    }
}
