/*
 * Callbacks JoinRoomViewModel uses to read the name field, show an error and start joining.
 */
package org.sytenia.talkroom.ui.joinroom;

import org.sytenia.talkroom.databinding.ActivityJoinRoomBinding;

interface JoinRoomNavigator {
    void onStartJoin(String name, boolean isAudioCall, boolean isVideoCall);

    void onError(String message);

    ActivityJoinRoomBinding getViewDataBinding();

}
