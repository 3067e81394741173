/*
 * Handles the two join buttons. Each reads and trims the display name through the navigator's
 * binding and reports the required-name error when the name is empty. Otherwise it asks the
 * navigator to start joining, with the video flag set by the button pressed.
 */
package org.sytenia.talkroom.ui.joinroom;

import android.text.TextUtils;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class JoinRoomViewModel extends BaseViewModel<JoinRoomNavigator> {

    JoinRoomViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onJoinAudioOnly() {
        onJoin(false);
    }

    public void onJoinWithVideo() {
        onJoin(true);
    }

    private void onJoin(boolean withVideo) {
        String name = getNavigator().getViewDataBinding().etDisplayName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            getNavigator().onError(getContext().getString(R.string.name_is_required));
            return;
        }
        // Audio is passed as true in both cases; only the video flag differs between the two
        // buttons.
        getNavigator().onStartJoin(name, true, withVideo);
    }
}
