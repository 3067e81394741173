/*
 * Callbacks the caller screen's logic uses to reach its hosting activity, for its views,
 * TalkroomIO, the user and room names, and to report call, permission, sharing and chat-screen
 * events.
 */
package org.sytenia.talkroom.ui.caller;

import android.app.Activity;

import com.belvelor.TalkroomIO;

import org.sytenia.talkroom.databinding.ActivityCallerBinding;

public interface CallerNavigator {
    void onCallAccept();

    Activity getActivity();
    ActivityCallerBinding getViewDataBinding();
    void onError(String s);

    void onFinish();

    void screenCapturePermission();

    TalkroomIO getTalkroomIO();

    void onPermissionAllGranted();

    String getDisplayName();
    String getRoomName();
    void onShare();

    void isChatActivityOpen(boolean isOpen);

    boolean  getIsChatActivityOpen();
}
