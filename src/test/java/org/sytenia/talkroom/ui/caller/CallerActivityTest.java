package org.sytenia.talkroom.ui.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvelor.TalkroomIO;
import com.belvelor.model.AudioAndVideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.TestEnv;

@RunWith(RobolectricTestRunner.class)
public class CallerActivityTest extends CallTest {

    private View tile(int position) {
        return callScreen().rvRemotes.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void callWithSecondParticipant() throws Exception {
        CallerActivity activity = startCall();
        assertTrue(TalkroomApp.isCallRunning.get());
        TalkroomIO other = joinOther("Other", true);
        TestEnv.waitFor(() -> tiles() == 1 && "2".equals(callScreen().tvOnlineCount.getText().toString()));
        assertEquals(View.VISIBLE, callScreen().tvOnlineCount.getVisibility());
        TestEnv.waitFor(() -> callScreen().rvRemotes.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Other", ((TextView) tile(0).findViewById(R.id.tvUser)).getText().toString());
        CheckBox tileMicrophone = tile(0).findViewById(R.id.cbMicrophone);
        assertTrue(tileMicrophone.isChecked());

        other.updateAudio(false);
        TestEnv.waitFor(() -> !((CheckBox) tile(0).findViewById(R.id.cbMicrophone)).isChecked());

        callScreen().cbToggleMic.performClick();
        TestEnv.waitFor(() -> otherHeard("onAudioAndVideoUpdate", update -> !((AudioAndVideoBean) update).isAudio()
                && "Me".equals(((AudioAndVideoBean) update).getDisplayName())));

        callScreen().ivCallDisconnect.performClick();
        assertTrue(activity.isFinishing());
        TestEnv.waitFor(() -> otherHeard("onPeerClose", peer -> true));
        call.pause().stop().destroy();
        assertFalse(TalkroomApp.isCallRunning.get());
    }
}
