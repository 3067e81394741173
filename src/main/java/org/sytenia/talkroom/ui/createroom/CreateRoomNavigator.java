/*
 * Callbacks the create-room view model uses to reach its view: read the form binding, hide the
 * keyboard, report an error and start the join.
 */
package org.sytenia.talkroom.ui.createroom;

import org.sytenia.talkroom.databinding.FragmentCreateRoomBinding;

public interface CreateRoomNavigator {
    void onError(String message);

    FragmentCreateRoomBinding getViewDataBinding();

    void onStartJoin(String displayName,String roomName);

    void hideKeyboard();
}
