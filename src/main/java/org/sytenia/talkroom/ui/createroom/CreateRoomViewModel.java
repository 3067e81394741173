/*
 * Checks the create-room form and starts joining a room. onStartJoin hides the keyboard and checks
 * connectivity. It then reads both fields from the navigator's binding, reports the first missing
 * value, clears the form and passes the trimmed names to the navigator. setNavigator and
 * setContext must be called before onStartJoin, because every step goes through them.
 */
package org.sytenia.talkroom.ui.createroom;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import java.util.Objects;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.AlertDialog;
import org.sytenia.talkroom.utils.NetworkUtils;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class CreateRoomViewModel  extends BaseViewModel<CreateRoomNavigator> {
    /**
     * Holds the same app-wide TalkroomApp.isCallRunning object, not a copy, so the layout follows
     * call state changes made elsewhere.
     */
    private final ObservableBoolean mIsCallRunning = TalkroomApp.isCallRunning;

    CreateRoomViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onStartJoin() {
       getNavigator().hideKeyboard();
        // requireNonNull throws if setContext was never called, before any field is read.
        if (NetworkUtils.isNetworkConnected(Objects.requireNonNull(getContext()))) {
            String roomName = getNavigator().getViewDataBinding().etRoomName.getText().toString().trim();
            String displayName = getNavigator().getViewDataBinding().etDisplayName.getText().toString().trim();

            // The display name is checked before the room name, so with both empty only the
            // name-required message appears; input of only spaces trims to "" and counts as empty.
            if (TextUtils.isEmpty(displayName)) {
                getNavigator().onError(getContext().getString(R.string.name_is_required));
                return;
            }
            if (TextUtils.isEmpty(roomName)) {
                getNavigator().onError(getContext().getString(R.string.please_enter_room_name));
                return;
            }

            // Clearing happens only after both checks pass, so a rejected attempt keeps the user's
            // input; focus then returns to the display-name field.
            getNavigator().getViewDataBinding().etRoomName.getText().clear();
            getNavigator().getViewDataBinding().etDisplayName.getText().clear();
            getNavigator().getViewDataBinding().etDisplayName.requestFocus();

            getNavigator().onStartJoin(displayName,roomName);
        } else {
            // Offline, the project's AlertDialog is built with the no-internet text and an OK
            // label; the empty lambda gives the button no further action.
            new AlertDialog(getContext(), getContext().getResources().getString(R.string.no_internet_connection), getContext().getString(R.string.ok), button -> {
            });
        }
    }

    public ObservableBoolean getIsCallRunning (){
        return mIsCallRunning;
    }
}
