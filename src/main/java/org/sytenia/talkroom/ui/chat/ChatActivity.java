/*
 * Runs the chat screen. onCreate plays a slide-in animation, makes this activity the view model's
 * navigator and context, runs the view model's init to fill the message list, and then registers
 * for TalkroomIO callbacks. Of those callbacks, only onReceiveMessage does anything: it appends
 * the message to the adapter and scrolls to it. The view model reaches the binding, adapter,
 * TalkroomIO and Activity back through the ChatNavigator getters, so the injected fields have to
 * be set before onCreate runs. Each resume reports a screen view to the analytics tracker.
 */
package org.sytenia.talkroom.ui.chat;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belvelor.TalkroomIO;
import com.belvelor.model.AudioAndVideoBean;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.Message;
import com.belvelor.model.parser.Notification;
import com.belvelor.model.parser.PeerModel;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.databinding.ActivityChatBinding;
import org.sytenia.talkroom.ui.base.BaseActivity;
import org.sytenia.talkroom.ui.chat.adapter.MessageAdapter;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> implements ChatNavigator,
        TalkroomIO.Callback {

    /**
     * Taken from the application in onCreate and used in onResume, which runs after onCreate, so
     * it is set by the time it is read.
     */
    private Tracker mTracker;
    @Inject
    ChatViewModel chatViewModel;
    @Inject
    MessageAdapter messageAdapter;
    @Inject
    TalkroomIO talkroomIO;


    @Override
    public ChatViewModel getViewModel() {
        return chatViewModel;
    }

    @Override
    public TalkroomIO getTalkroomIO() {
        return talkroomIO;
    }

    @Override
    public ActivityChatBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the default enter transition; onBackPressed plays the matching exit pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Both calls must come before init, because init reads getNavigator() and getContext() as
        // it sets up the list.
        chatViewModel.setNavigator(this);
        chatViewModel.setContext(this);

        mTracker = ((TalkroomApp) getApplication()).getDefaultTracker();

        chatViewModel.init();

        // Registered after init, so the adapter already holds the stored messages and its layout
        // manager when the first incoming message is appended.
        getTalkroomIO().addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen name is set before send so the hit carries it; sending on every resume counts
        // each return to the screen again.
        mTracker.setScreenName("ChatActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSocketConnect(final String roomName, boolean isConnected) {

    }

    @Override
    public void onLocalCameraVideoTrack(String streamId, VideoTrack track) {

    }

    @Override
    public void onLocalScreenVideoTrack(String streamId, VideoTrack track) {

    }

    @Override
    public void onLocalCameraMediaStream(MediaStream mediaStream) {

    }

    @Override
    public void onLocalScreenMediaStream(MediaStream mediaStream) {

    }

    @Override
    public void onRemoteMediaStream(MediaStream mediaStream, PeerInfo userInfo) {

    }

    @Override
    public void onRemoteTrack(PeerInfo user) {

    }

    @Override
    public void onRemoteVideoTrack(VideoTrack videoTrack, PeerInfo userInfo) {

    }

    @Override
    public void onIceConnectionChange(String roomName, PeerConnection.IceConnectionState iceConnectionState, PeerInfo userInfo) {

    }

    @Override
    public void onRemoveShareScreen(PeerInfo user) {

    }

    @Override
    public void onPeerClose(PeerModel peerModel, boolean left) {

    }

    @Override
    public void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean) {

    }

    @Override
    public void onReceiveMessage(Message message) {
        // This activity is passed as the context; the scroll comes after the add, so the item
        // count it reads already includes the new message.
        getMessageAdapter().addNewMessage(message, this);
        getViewModel().scrollToPosition();
    }

    @Override
    public void onRemoveAllPeer() {

    }

    @Override
    public void onNotification(Notification notification) {

    }

    @Override
    public void revokedCapturePermission(String message) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so this reverse slide replaces the default closing
        // transition; closeChat in the view model goes through here too.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getBindingVariable() {
        // Id of the layout's viewModel data-binding variable.
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

}
