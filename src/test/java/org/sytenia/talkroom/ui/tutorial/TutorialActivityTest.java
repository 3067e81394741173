/*
 * Robolectric tests of the three-page tutorial. setUp builds the activity from
 * TutorialActivity.newIntent and keeps its data binding, and each test then moves the pager by
 * button clicks, direct setCurrentItem calls or a synthetic swipe. Every way out is checked in the
 * same way: the read flag is true in the app preferences, the activity is finishing, and
 * HomeActivity was started. Clicks idle the main looper so that posted work runs before the
 * assertions.
 */
package org.sytenia.talkroom.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.databinding.ActivityTutorialBinding;
import org.sytenia.talkroom.di.module.AppModule;
import org.sytenia.talkroom.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private TutorialActivity tutorial;
    private ActivityTutorialBinding binding;

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        Context context = RuntimeEnvironment.getApplication();
        tutorial = Robolectric.buildActivity(TutorialActivity.class, TutorialActivity.newIntent(context)).setup().get();
        binding = tutorial.getViewDataBinding();
    }

    private void assertHomeOpenedAndTutorialRead() {
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean("PREF_KEY_READ_TUTORIAL", false));
        assertTrue(tutorial.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownTitle() {
        // Maps the current item to a pager child by index, so it relies on the children being in
        // page order; it is only used on pages 0 and 1.
        View page = binding.viewpager.getChildAt(binding.viewpager.getCurrentItem());
        return ((TextView) page.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void nextWalksThePagesAndDoneOnTheLastOpensHome() {
        String[] titles = tutorial.getResources().getStringArray(R.array.intro_title);
        assertEquals(3, binding.viewpager.getAdapter().getCount());
        assertEquals(titles[0], shownTitle());
        click(binding.tvNext);
        assertEquals(1, binding.viewpager.getCurrentItem());
        assertEquals(titles[1], shownTitle());
        assertEquals(View.VISIBLE, binding.tvSkip.getVisibility());
        click(binding.tvNext);
        assertEquals(2, binding.viewpager.getCurrentItem());
        // On the last page, index 2, the next button reads Done and skip is hidden, but nothing
        // finishes until Done is clicked.
        assertEquals("Done", binding.tvNext.getText().toString());
        assertEquals(View.GONE, binding.tvSkip.getVisibility());
        assertFalse(tutorial.isFinishing());
        click(binding.tvNext);
        assertHomeOpenedAndTutorialRead();
    }

    @Test
    public void leavingTheLastPageRestoresNextAndSkip() {
        // Moving to page 2 and back to 1 with no looper idle requires the page-change handling to
        // restore Next and skip at once.
        binding.viewpager.setCurrentItem(2);
        binding.viewpager.setCurrentItem(1);
        assertEquals("Next", binding.tvNext.getText().toString());
        assertEquals(View.VISIBLE, binding.tvSkip.getVisibility());
    }

    @Test
    public void skipOnTheFirstPageOpensHome() {
        // Skip is visible on page 0, so clicking it there leaves the tutorial without visiting the
        // other pages.
        click(binding.tvSkip);
        assertHomeOpenedAndTutorialRead();
    }

    @Test
    public void swipePastTheLastPageOpensHome() {
        // From the last page, a right-to-left drag has no next page to show, so the activity must
        // treat it as leaving. The drag starts 10 pixels inside the right edge, passes half that x
        // at 50 ms and lifts at x 10 at 100 ms, all sharing one down time.
        binding.viewpager.setCurrentItem(2);
        long time = SystemClock.uptimeMillis();
        float y = binding.viewpager.getHeight() / 2f;
        float right = binding.viewpager.getWidth() - 10;
        binding.viewpager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, right, y, 0));
        binding.viewpager.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, right / 2, y, 0));
        binding.viewpager.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10, y, 0));
        // Lets work posted by the gesture run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertHomeOpenedAndTutorialRead();
    }
}
