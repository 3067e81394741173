/*
 * Screen that collects a display name and starts a call in a room. onCreate takes the room name
 * either from an opened link or from the ROOM_NAME extra, and fills the name field from
 * DISPLAY_NAME. The JoinRoomViewModel reads that field and calls back onStartJoin. If a network is
 * connected, onStartJoin launches CallerActivity with the room, the name and the audio and video
 * flags, then closes this screen.
 */
package org.sytenia.talkroom.ui.joinroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.databinding.ActivityJoinRoomBinding;
import org.sytenia.talkroom.ui.base.BaseActivity;
import org.sytenia.talkroom.ui.caller.CallerActivity;
import org.sytenia.talkroom.utils.AlertDialog;
import org.sytenia.talkroom.utils.NetworkUtils;
import org.sytenia.talkroom.utils.ViewUtils;

public class JoinRoomActivity extends BaseActivity<ActivityJoinRoomBinding, JoinRoomViewModel> implements
        JoinRoomNavigator {

    @Inject
    JoinRoomViewModel viewModel;
    /**
     * Set only in onCreate and read later by onStartJoin, where it is trimmed before being sent
     * on.
     */
    String roomName;
    String displayName;

    @Override
    public JoinRoomViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ActivityJoinRoomBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model needs both the context and the navigator before any join button runs.
        // onJoin reads the name field through the navigator and the error text through the
        // context.
        getViewModel().setContext(this);
        viewModel.setNavigator(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                // the room name is the last path segment of the opened link
                String url = data.toString();
                // For a data string ending in "/team1" this yields "team1". A trailing slash
                // yields an empty name, and a string with no slash is kept whole because
                // lastIndexOf returns -1 and -1 + 1 is 0.
                roomName = url.substring(url.lastIndexOf("/") + 1);
            }
        } else {
            roomName = getIntent().getStringExtra("ROOM_NAME");
            displayName = getIntent().getStringExtra("DISPLAY_NAME");
            if (!TextUtils.isEmpty(displayName)) {
                getViewDataBinding().etDisplayName.setText(displayName);
            }
        }
    }

    @Override
    public void onStartJoin(String displayName, boolean audio, boolean video) {
        hideKeyboard();
        if (NetworkUtils.isNetworkConnected(this)) {
            Intent intent = new Intent(this, CallerActivity.class);
            intent.putExtra("DISPLAY_NAME", displayName.trim());
            intent.putExtra("ROOM_NAME", roomName.trim());
            intent.putExtra("ROOM_AUDIO", audio);
            intent.putExtra("ROOM_VIDEO", video);
            ActivityCompat.startActivity(this, intent, null);
            // finish destroys this screen once the call screen is started, so going back from the
            // call does not land here.
            finish();
        } else {
            new AlertDialog(this, getResources().getString(R.string.no_internet_connection),
                    getString(R.string.ok), button -> {

            });
        }
    }

    @Override
    public void onError(String message) {
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(), message);
    }


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_room;
    }
}
