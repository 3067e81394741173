/*
 * Drives one call screen. checkPermissions reports back to the navigator; startConference then
 * sets up the shared EGL context, the two RemoteAdapters and the conference; release tears them
 * down in reverse. The conferenceStarted flag gates the media controls and the stop in release.
 * shareStreamId marks the user's own screen share, and fullScreenStreamId marks the remote stream
 * shown in the large view. Each TalkroomIO event updates both adapters, so a stream appears,
 * changes state and disappears in the strip and the grid together.
 */
package org.sytenia.talkroom.ui.caller;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import com.belvelor.model.AudioAndVideoBean;
import com.belvelor.model.LayoutType;
import com.belvelor.model.PeerInfo;
import com.belvelor.model.parser.Message;
import com.belvelor.model.parser.Notification;
import com.belvelor.model.parser.PeerModel;
import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.TalkroomIO;

import java.util.ArrayList;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.data.model.RemoteUser;
import org.sytenia.talkroom.databinding.ActivityCallerBinding;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.ui.caller.adapter.RemoteAdapter;
import org.sytenia.talkroom.ui.chat.ChatActivity;
import org.sytenia.talkroom.utils.PermissionChecker;
import org.sytenia.talkroom.utils.ViewUtils;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.VideoTrack;

/**
 * Runs the call: starts the conference through TalkroomIO, turns its callbacks into tiles in the
 * remote strip and the gallery grid, and forwards the call controls to it. TalkroomIO calls back
 * on its own threads, so every view change is posted to the UI thread.
 */
public class CallerViewModel extends BaseViewModel<CallerNavigator> implements TalkroomIO.Callback, RemoteAdapter.Callback {

    /**
     * Counts chat messages received while the chat screen is closed. Opening the chat resets it to
     * 0.
     */
    public final ObservableField<Integer> unreadCount = new ObservableField<>(0);
    /**
     * Starts at 1 and is replaced by the strip adapter's online count on each join or removal.
     */
    public final ObservableField<Integer> onlineUserCount = new ObservableField<>(1);

    /**
     * The backing lists are given to the adapters in startConference. This class reads them and
     * updates their elements, but never adds or removes entries itself.
     */
    private final ArrayList<RemoteUser> remoteUsers = new ArrayList<>();
    private final ArrayList<RemoteUser> galleryUsers = new ArrayList<>();
    private RemoteAdapter remoteAdapter;
    private RemoteAdapter galleryAdapter;
    /**
     * One EGL context is shared by the full view, the local preview and every tile. It exists from
     * startConference until release.
     */
    private EglBase eglBase;
    private boolean conferenceStarted;
    /**
     * Non-null while the user's own screen share is live. It blocks a second share request.
     */
    private String shareStreamId;
    /**
     * The stream shown in the large view. A state update is applied to that view only when its
     * stream id equals this one.
     */
    private String fullScreenStreamId;

    public CallerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * This only works after the navigator has been set.
     */
    private ActivityCallerBinding binding() {
        return getNavigator().getViewDataBinding();
    }

    /**
     * TalkroomIO callbacks arrive off the main thread. Posting through the activity keeps view and
     * adapter changes on the UI thread.
     */
    private void onUi(Runnable runnable) {
        getNavigator().getActivity().runOnUiThread(runnable);
    }

    public void checkPermissions(PermissionChecker permissionChecker) {
        // Camera, microphone and audio-setting permissions are requested together. A denial of any
        // of them takes the onDenied path.
        permissionChecker.requestPermissions(getNavigator().getActivity(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, new PermissionChecker.PermissionListener() {
            @Override
            public void onAllGranted() {
                getNavigator().onPermissionAllGranted();
            }

            @Override
            public void onDenied() {
                getNavigator().onError(getContext().getString(R.string.please_grant_required_permissions));
            }
        });
    }

    /**
     * The order matters: ICE servers are set before the conference starts, both renderers are
     * initialised with the EGL context before any track can arrive, and the adapters exist before
     * TalkroomIO can deliver callbacks that use them.
     */
    public void startConference(PeerConnectionParameters peerConnectionParameters) {
        peerConnectionParameters.setIceServersList(getDataManager().getTurnStunServersList());
        eglBase = EglBase.create();
        binding().fullRemoteView.init(eglBase.getEglBaseContext(), null);
        binding().localRemoteView.init(eglBase.getEglBaseContext(), null);
        // Mirrors the local preview so the user sees the camera as in a mirror.
        binding().localRemoteView.setMirror(true);

        remoteAdapter = new RemoteAdapter(getNavigator().getActivity(), remoteUsers, eglBase, this);
        remoteAdapter.setType(LayoutType.TYPE_LINEAR);
        binding().rvRemotes.setAdapter(remoteAdapter);
        // Only the strip picks the full-screen stream; grid tiles take no clicks.
        galleryAdapter = new RemoteAdapter(getNavigator().getActivity(), galleryUsers, eglBase, user -> {
        });
        galleryAdapter.setType(LayoutType.TYPE_GRID);
        binding().galleryContent.rvGridRemote.setAdapter(galleryAdapter);

        binding().rippleBackground.startRippleAnimation();
        getNavigator().getTalkroomIO().startConference(eglBase.getEglBaseContext(), peerConnectionParameters, this);
        conferenceStarted = true;
        // App-wide flag that a call is in progress. release clears it.
        TalkroomApp.isCallRunning.set(true);
        getNavigator().onCallAccept();
    }

    /**
     * Both guards make a second call skip stopping the conference and releasing the renderers. The
     * call flag and the stored messages are cleared every time.
     */
    public void release() {
        if (conferenceStarted) {
            getNavigator().getTalkroomIO().stopConference();
            conferenceStarted = false;
        }
        // The renderers are released before the EGL base they were initialised with.
        if (eglBase != null) {
            binding().fullRemoteView.release();
            binding().localRemoteView.release();
            eglBase.release();
            eglBase = null;
        }
        TalkroomApp.isCallRunning.set(false);
        getDataManager().clearMessageList(getContext());
    }

    /**
     * In picture-in-picture every control is hidden. On return, the strip stays hidden while the
     * gallery checkbox is checked.
     */
    public void showHideControls(boolean isInPictureInPictureMode) {
        int visibility = isInPictureInPictureMode ? View.GONE : View.VISIBLE;
        binding().llBottomButtons.setVisibility(visibility);
        // The strip comes back only where the gallery grid was not shown.
        binding().llRemotes.setVisibility(binding().cbGalleryView.isChecked() ? View.GONE : visibility);
        // The top bar: the room's name and the People button.
        ((View) binding().tvRoom.getParent()).setVisibility(visibility);
        binding().localFram.setVisibility(visibility);
    }

    /**
     * Passes the screen-capture result Intent to TalkroomIO to start sharing.
     */
    public void doShareScreen(Intent mediaProjectionData) {
        getNavigator().getTalkroomIO().addShareScreen(mediaProjectionData);
    }

    // Call controls, bound in activity_caller

    public void onMicrophoneToggle() {
        // Before the conference starts, only the checkbox changes. Its state is read again when
        // the local track arrives.
        if (conferenceStarted) {
            getNavigator().getTalkroomIO().updateAudio(binding().cbToggleMic.isChecked());
        }
    }

    public void onVideoToggle() {
        // The local placeholder follows the checkbox even before the conference starts.
        boolean video = binding().cbToggleVideo.isChecked();
        binding().ivLocalUser.setVisibility(video ? View.GONE : View.VISIBLE);
        if (conferenceStarted) {
            getNavigator().getTalkroomIO().updateVideo(video);
        }
    }

    /**
     * Speaker and camera changes go to TalkroomIO without checking conferenceStarted.
     */
    public void onSpeakerToggle(CompoundButton compoundButton, boolean isChecked) {
        getNavigator().getTalkroomIO().enableSpeaker(isChecked);
    }

    /**
     * The checked value is ignored: every change of the button switches the camera once.
     */
    public void onCameraToggle(CompoundButton compoundButton, boolean isChecked) {
        getNavigator().getTalkroomIO().switchCamera();
    }

    /**
     * Marks the chat as open and clears the unread count before the chat screen starts, so
     * messages arriving meanwhile are not counted.
     */
    public void onMessageToggle(CompoundButton compoundButton, boolean isChecked) {
        getNavigator().isChatActivityOpen(true);
        unreadCount.set(0);
        getNavigator().getActivity().startActivity(new Intent(getContext(), ChatActivity.class));
    }

    public void onRemoteToggle(CompoundButton compoundButton, boolean isChecked) {
        binding().rvRemotes.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Flips the strip checkbox's state.
     */
    public void onRemoteToggle() {
        binding().cbToggleRemotes.setChecked(!binding().cbToggleRemotes.isChecked());
    }

    /**
     * Gallery mode shows the grid and hides both the full view and the strip. Leaving it restores
     * the two.
     */
    public void onGalleryView() {
        boolean gallery = binding().cbGalleryView.isChecked();
        binding().galleryContent.getRoot().setVisibility(gallery ? View.VISIBLE : View.GONE);
        binding().fullRemoteView.setVisibility(gallery ? View.GONE : View.VISIBLE);
        binding().llRemotes.setVisibility(gallery ? View.GONE : View.VISIBLE);
    }

    public void onShare() {
        getNavigator().onShare();
    }

    public void onLocalClick() {
        // A tap on the local preview asks to share the screen, once.
        if (conferenceStarted && shareStreamId == null) {
            getNavigator().screenCapturePermission();
        }
    }

    /**
     * Tapping the full view toggles the bottom controls on and off.
     */
    public void onFullScreenClick() {
        View controls = binding().llBottomButtons;
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the flag after stopping, so a later release does not stop the conference again but
     * still frees the renderers.
     */
    public void onCallDisconnect() {
        getNavigator().getTalkroomIO().stopConference();
        conferenceStarted = false;
        getNavigator().onFinish();
    }

    // RemoteAdapter.Callback

    @Override
    public void onStreamClicked(RemoteUser user) {
        fullScreenStreamId = user.getUserInfo().getStreamId();
        binding().fullRemoteView.setVideoTrack(fullScreenStreamId, user.getUserInfo().getVideoTrack());
        showFullScreenVideo(user.getUserInfo().getVideo());
    }

    private void showFullScreenVideo(boolean video) {
        binding().fullRemoteView.setVideoEnable(video);
        binding().ivFullUser.setVisibility(video ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the strip adapter's count only.
     */
    private void updateOnlineCount() {
        onlineUserCount.set(remoteAdapter.getOnlineCount());
    }

    // TalkroomIO.Callback

    @Override
    public void onLocalCameraVideoTrack(String streamId, VideoTrack videoTrack) {
        // The placeholder is visible while video is off. The local tile goes into the grid only,
        // with video and mic states taken from the checkboxes at that moment.
        onUi(() -> {
            boolean video = binding().cbToggleVideo.isChecked();
            binding().localRemoteView.setVideoTrack(streamId, videoTrack);
            binding().ivLocalUser.setVisibility(video ? View.GONE : View.VISIBLE);
            galleryAdapter.addLocalUser(new RemoteUser(new PeerInfo(streamId, getNavigator().getDisplayName(), video,
                    binding().cbToggleMic.isChecked(), false, true), videoTrack));
        });
    }

    /**
     * No action is taken for this event.
     */
    @Override
    public void onLocalCameraMediaStream(MediaStream mediaStream) {
    }

    /**
     * The user's screen share becomes a tile in the strip only. Its id is kept so it can be
     * removed when capture is revoked.
     */
    @Override
    public void onLocalScreenVideoTrack(String streamId, VideoTrack videoTrack) {
        onUi(() -> {
            shareStreamId = streamId;
            PeerInfo peerInfo = new PeerInfo(streamId, getNavigator().getDisplayName(), true, false, true, true);
            peerInfo.setVideoTrack(videoTrack);
            remoteAdapter.addLocalUser(new RemoteUser(peerInfo, videoTrack));
        });
    }

    @Override
    public void onLocalScreenMediaStream(MediaStream mediaStream) {
    }

    @Override
    public void onRemoteVideoTrack(VideoTrack videoTrack, PeerInfo peerInfo) {
    }

    @Override
    public void onRemoteMediaStream(MediaStream mediaStream, PeerInfo peerInfo) {
    }

    @Override
    public void onRemoteTrack(PeerInfo peerInfo) {
        // Each adapter gets its own RemoteUser wrapping the same PeerInfo and track.
        onUi(() -> {
            remoteAdapter.addRemote(new RemoteUser(peerInfo, peerInfo.getVideoTrack()));
            galleryAdapter.addRemote(new RemoteUser(peerInfo, peerInfo.getVideoTrack()));
            updateOnlineCount();
        });
    }

    @Override
    public void onSocketConnect(String roomId, boolean isConnect) {
        onUi(() -> {
            // The reconnecting banner and the ripple animation show while the socket is down and
            // stop once it connects.
            binding().tvReconnecting.setVisibility(isConnect ? View.GONE : View.VISIBLE);
            if (isConnect) {
                binding().rippleBackground.stopRippleAnimation();
            } else {
                binding().rippleBackground.startRippleAnimation();
            }
        });
    }

    @Override
    public void onIceConnectionChange(String roomId, PeerConnection.IceConnectionState iceConnectionState, PeerInfo peerInfo) {
        onUi(() -> {
            // The same state change is applied to the strip and the grid, each notifying its own
            // adapter.
            updatePeerState(remoteAdapter, remoteUsers, peerInfo.getStreamId(), iceConnectionState);
            updatePeerState(galleryAdapter, galleryUsers, peerInfo.getStreamId(), iceConnectionState);
        });
    }

    private void updatePeerState(RemoteAdapter adapter, ArrayList<RemoteUser> users, String streamId,
                                 PeerConnection.IceConnectionState iceConnectionState) {
        // There is no break, so every entry with a matching stream id is updated and redrawn.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUserInfo().getStreamId().equals(streamId)) {
                users.get(i).setIceConnectionState(iceConnectionState);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onPeerClose(PeerModel peerModel, boolean isRemove) {
        onUi(() -> {
            // A peer may own several streams, and each is removed from both views.
            for (String streamId : peerModel.getDataBean().getStreams()) {
                removeStream(streamId);
            }
            ViewUtils.showSnakeBar(binding().getRoot(), getContext().getString(com.belvelor.R.string.user_disconnected));
        });
    }

    /**
     * Removes the stream from the strip and the grid, then recounts. The large view is switched
     * off only when it showed this stream and the strip is now empty. If other tiles remain, the
     * id is kept.
     */
    private void removeStream(String streamId) {
        remoteAdapter.removeItem(streamId);
        galleryAdapter.removeItem(streamId);
        if (streamId.equals(fullScreenStreamId) && remoteUsers.isEmpty()) {
            fullScreenStreamId = null;
            showFullScreenVideo(false);
        }
        updateOnlineCount();
    }

    @Override
    public void onError(String msg) {
        onUi(() -> getNavigator().onError(msg));
    }

    @Override
    public void onRemoveAllPeer() {
        onUi(() -> {
            // Iterates over a copy, so the loop is unaffected if removeStream changes remoteUsers.
            // Local tiles are kept.
            for (RemoteUser user : new ArrayList<>(remoteUsers)) {
                if (!user.getUserInfo().isIslocal()) {
                    removeStream(user.getUserInfo().getStreamId());
                }
            }
        });
    }

    @Override
    public void onAudioAndVideoUpdate(AudioAndVideoBean audioAndVideoBean) {
        // Both adapters receive the new audio, video and name state for the stream.
        remoteAdapter.updateAudioVideoStatus(audioAndVideoBean.isVideo(), audioAndVideoBean.isAudio(),
                audioAndVideoBean.getStreamId(), audioAndVideoBean.getDisplayName());
        galleryAdapter.updateAudioVideoStatus(audioAndVideoBean.isVideo(), audioAndVideoBean.isAudio(),
                audioAndVideoBean.getStreamId(), audioAndVideoBean.getDisplayName());
        // The large view changes only when the update concerns the stream it shows.
        if (audioAndVideoBean.getStreamId().equals(fullScreenStreamId)) {
            onUi(() -> showFullScreenVideo(audioAndVideoBean.isVideo()));
        }
    }

    @Override
    public void revokedCapturePermission(String error) {
        onUi(() -> {
            // Removes the share tile from the strip and clears the id, so a later tap on the local
            // preview can request sharing again.
            if (shareStreamId != null) {
                remoteAdapter.removeItem(shareStreamId);
                shareStreamId = null;
            }
            getNavigator().onError(error);
        });
    }

    @Override
    public void onRemoveShareScreen(PeerInfo peerInfo) {
        // A remote share ends like any stream: it leaves both views, and the online count is
        // refreshed.
        onUi(() -> removeStream(peerInfo.getStreamId()));
    }

    @Override
    public void onReceiveMessage(Message message) {
        onUi(() -> {
            // The chat screen reads the stored list, so every message is stored; it only counts as
            // unread while the chat screen is closed.
            ArrayList<Message> messages = getDataManager().getMessages();
            // Read-modify-write: the stored list is fetched, extended and saved back on the UI
            // thread.
            messages.add(message);
            getDataManager().setMessages(messages);
            if (!getNavigator().getIsChatActivityOpen()) {
                unreadCount.set(unreadCount.get() + 1);
            }
        });
    }

    @Override
    public void onNotification(Notification notification) {
        // Each notification is shown as a snackbar over the call screen.
        onUi(() -> ViewUtils.showSnakeBar(binding().getRoot(), notification.getNotificationMsg()));
    }
}
