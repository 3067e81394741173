/*
 * Runs the in-call screen. onCreate reads the room name, display name and audio/video flags from
 * the launching intent and sets the mic and camera toggles from them. It then connects the view
 * model to this navigator and asks it to check permissions, and once onPermissionAllGranted is
 * called the conference starts with parameters built from the toggles' current state. While a call
 * is accepted, leaving the screen or pressing back moves it into picture-in-picture on API 26+ or
 * into the background otherwise, unless a share or the chat screen is in progress. Screen-capture
 * consent goes out through screenCapturePermission and comes back through onActivityResult to the
 * view model.
 */
package org.sytenia.talkroom.ui.caller;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belvelor.TalkroomIO;
import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.rtcclient.RtcConstants;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.customviews.CircleOutlineProvider;
import org.sytenia.talkroom.customviews.ItemOffsetDecoration;
import org.sytenia.talkroom.databinding.ActivityCallerBinding;
import org.sytenia.talkroom.ui.base.BaseActivity;
import org.sytenia.talkroom.utils.AppUtils;
import org.sytenia.talkroom.utils.ConnectivityReceiver;
import org.sytenia.talkroom.utils.FrameLayoutDraggable;
import org.sytenia.talkroom.utils.PermissionChecker;
import org.sytenia.talkroom.utils.UnhandledExceptionHandler;
import org.sytenia.talkroom.utils.VideoViewPIP;
import org.sytenia.talkroom.utils.ViewUtils;
import org.webrtc.audio.JavaAudioDeviceModule;

public class CallerActivity extends BaseActivity<ActivityCallerBinding, CallerViewModel> implements CallerNavigator, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Links the screen-capture consent request to its result in onActivityResult.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    /**
     * audio and video hold the launch extras only to set the toggles; startConference reads the
     * toggles, which the user may have changed since.
     */
    private boolean audio;
    private boolean video;
    private String roomId;
    private String displayName;
    private FrameLayoutDraggable frameLayoutDraggable;

    private final CircleOutlineProvider circleOutlineProvider = new CircleOutlineProvider();

    @Inject
    CallerViewModel mCallerViewModel;

    @Inject
    TalkroomIO talkroomIO;

    // we will need them to switch to PiP mode
    private boolean isCallAccepted = false;
    /**
     * Updated by onPictureInPictureModeChanged and read by the video listener, which finishes the
     * call when the surface goes away in picture-in-picture.
     */
    private boolean isInPictureInPictureMode;
    /**
     * True for one second after onShare, so the share chooser taking the foreground does not
     * trigger picture-in-picture in onUserLeaveHint.
     */
    private boolean isScreenSharing = false;
    /**
     * Set through isChatActivityOpen and cleared again in onResume, when this screen is back in
     * front.
     */
    private boolean isChatScreenOpen = false;

    // needed to create and update the params for PiP mode
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    @Inject
    PermissionChecker permissionChecker;

    /**
     * Analytics tracker taken from the application and used in onResume to send screen-view hits.
     */
    private Tracker mTracker;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_caller;
    }

    @Override
    public CallerViewModel getViewModel() {
        return mCallerViewModel;
    }

    @Override
    public ActivityCallerBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public TalkroomIO getTalkroomIO() {
        return talkroomIO;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run before super.onCreate, because BaseActivity sets the content view there and
        // Android rejects window features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Lets the call screen show over the lock screen, wake the display and keep it on, in full
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        // Replaces the process-wide default handler, so from here on uncaught exceptions on any
        // thread go to UnhandledExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionHandler(this));

        // Obtain the shared Tracker instance.
        TalkroomApp application = (TalkroomApp) getApplication();
        mTracker = application.getDefaultTracker();

        this.roomId = getIntent().getStringExtra("ROOM_NAME");
        this.displayName = getIntent().getStringExtra("DISPLAY_NAME");
        // When the launcher sends no extras, audio defaults to on and video to off.
        this.audio = getIntent().getBooleanExtra("ROOM_AUDIO", true);
        this.video = getIntent().getBooleanExtra("ROOM_VIDEO", false);

        // The binding exists only after super.onCreate, so the toggles are set here and not
        // earlier.
        getViewDataBinding().cbToggleMic.setChecked(audio);
        getViewDataBinding().cbToggleVideo.setChecked(video);

        // The view model receives this activity as navigator and context before any call into it
        // below.
        mCallerViewModel.setNavigator(this);
        mCallerViewModel.setContext(this);

        initPIP();

        // The horizontal strip and the grid share one decoration, so both space their items by the
        // same dimension.
        final ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen._3dp);
        getViewDataBinding().rvRemotes.addItemDecoration(itemDecoration);
        getViewDataBinding().rvRemotes.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, changes to the list are applied without animation.
        getViewDataBinding().rvRemotes.setItemAnimator(null);
        getViewDataBinding().rvRemotes.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewDataBinding().rvRemotes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        getViewDataBinding().rvRemotes.setHasFixedSize(true);

        getViewDataBinding().galleryContent.rvGridRemote.addItemDecoration(itemDecoration);
        getViewDataBinding().galleryContent.rvGridRemote.setLayoutManager(
                new GridLayoutManager(this, getResources().getInteger(R.integer.noOfColumns)));
        getViewDataBinding().galleryContent.rvGridRemote.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewDataBinding().galleryContent.rvGridRemote.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        getViewDataBinding().galleryContent.rvGridRemote.setHasFixedSize(true);

        getViewDataBinding().tvRoom.setText(getRoomName());

        // The local preview and its draggable frame both take their outline from the same circular
        // provider.
        getViewDataBinding().localRemoteView.setOutlineProvider(circleOutlineProvider);
        getViewDataBinding().localFram.setOutlineProvider(circleOutlineProvider);

        mCallerViewModel.checkPermissions(permissionChecker);

        // Makes the local preview frame draggable inside dragLayout; a click on it goes to the
        // view model's onLocalClick.
        frameLayoutDraggable = new FrameLayoutDraggable(getViewDataBinding().dragLayout,
                getViewDataBinding().localFram, () -> mCallerViewModel.onLocalClick());

        // If the player surface is destroyed while in picture-in-picture on API 26+, the screen
        // finishes; outside picture-in-picture the same event is ignored.
        VideoViewPIP.VideoListener videoListener = isSurfaceDestroyed -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode
                    && isSurfaceDestroyed) {
                Log.i("CallActivity", "onSurfaceDestroy...............");
                onFinish();
            }
        };
        getViewDataBinding().videoViewPIP.setVideoListener(videoListener);
    }

    private void initPIP() {
        // The builder is made only on API 26+, the same test supportsPiPMode uses, so the later
        // build calls never meet a null builder. The 240:320 ratio gives a 3:4 portrait window,
        // and the builder keeps it for those later calls.
        if (supportsPiPMode()) {
            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
            Rational aspectRatio = new Rational(240, 320);
            mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build();
        }
    }

    @Override
    public void onCallAccept() {
        // Gates both onUserLeaveHint and onBackPressed: until this is set, back finishes the
        // screen and leaving it does nothing special.
        this.isCallAccepted = true;
    }

    @Override
    public String getRoomName() {
        return this.roomId;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public void onShare() {
        this.isScreenSharing = true;
        // The no-argument Handler posts to this thread's looper; after 1000 ms the flag clears,
        // even if the chooser is still open.
        new Handler().postDelayed(() -> isScreenSharing = false, 1000);
        // The shared link is a fixed base address with the room id appended.
        AppUtils.shareLink(getActivity(), "https://meetings.example/call/" + getRoomName());
    }

    @Override
    public void isChatActivityOpen(boolean isOpen) {
        this.isChatScreenOpen = isOpen;
    }

    @Override
    public boolean getIsChatActivityOpen() {
        return isChatScreenOpen;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to the shared checker after the platform's default handling.
        permissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUserLeaveHint() {
        // Picture-in-picture is entered only for an accepted call while no share or chat is in
        // progress; otherwise leaving the screen just stops it as usual.
        if (isCallAccepted && !isScreenSharing && !isChatScreenOpen) {
            if (supportsPiPMode()) {
                enterPictureInPictureMode(mPictureInPictureParamsBuilder
                        .build());
                // After entering picture-in-picture the launcher is started in a new task, so the
                // user lands on the home screen with the call in a floating window.
                minimizeApp();
            } else {
                moveTaskToBack(true);
            }
        }
    }

    /**
     * Picture-in-picture needs API 26 (O); initPIP uses the same test when it creates the builder.
     */
    private boolean supportsPiPMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Override
    public void onPermissionAllGranted() {
        // startConference is private and called only from here, so the conference starts only
        // after this callback.
        startConference();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // The super call is guarded because this overload exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        // The view model adjusts the call controls to the new mode.
        mCallerViewModel.showHideControls(isInPictureInPictureMode);
    }

    @Override
    public void onBackPressed() {
        // Back never reaches the default handling: an accepted call is kept alive in
        // picture-in-picture or in the background, and an unaccepted one finishes, which also
        // removes the task.
        if (isCallAccepted) {
            if (supportsPiPMode()) {
                enterPictureInPictureMode(mPictureInPictureParamsBuilder
                        .build());
                minimizeApp();
            } else {
                moveTaskToBack(true);
            }
        } else {
            finish();
        }
    }

    private void minimizeApp() {
        // ACTION_MAIN with CATEGORY_HOME opens the launcher, and NEW_TASK starts it outside this
        // task.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onError(String error) {
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(), error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released after the activity's own teardown.
        mCallerViewModel.release();
        // A destroyed screen no longer takes connectivity changes.
        if (ConnectivityReceiver.connectivityReceiverListener == this) {
            // Cleared only while it still points here, so a newer instance that registered in its
            // own onResume keeps its registration.
            ConnectivityReceiver.connectivityReceiverListener = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void screenCapturePermission() {
        // Asks the system for screen-capture consent; if the service is unavailable, nothing is
        // launched and no result follows.
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getApplication().getSystemService(
                        Context.MEDIA_PROJECTION_SERVICE);
        if (null != mediaProjectionManager) {
            startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Close this activity and remove its task
     */
    @Override
    public void finish() {
        // onFinish and onBackPressed both end up here, so either one ends the call and takes it
        // out of the recent tasks list.
        super.finishAndRemoveTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled consent or any other request code is ignored; only an approved capture
        // passes its result intent to the view model.
        if (requestCode == CAPTURE_PERMISSION_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            mCallerViewModel.doShareScreen(data);
    }

    private void startConference() {
        // Built-in echo cancellation and noise suppression are used only where the device reports
        // hardware support.
        boolean useAEC = JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported();
        boolean useNS = JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported();
        // The toggles, not the launch extras, decide the initial media state, so changes the user
        // makes before permission is granted carry over.
        boolean audioEnabled = getViewDataBinding().cbToggleMic.isChecked();
        boolean videoEnabled = getViewDataBinding().cbToggleVideo.isChecked();

        PeerConnectionParameters peerConnectionParameters = new PeerConnectionParameters(RtcConstants.VIDEO_CALL_ENABLE,
                RtcConstants.AUDIO_CALL_ENABLE, RtcConstants.VIDEO_WIDTH, RtcConstants.VIDEO_HEIGHT, RtcConstants.VIDEO_FPS,
                RtcConstants.enableIntelVp8Encoder, RtcConstants.enableH264HighProfile, RtcConstants.LOOPBACK,
                RtcConstants.VIDEO_CODEC_HW_ACCELERATION, RtcConstants.AUDIO_START_BITRATE, RtcConstants.CPU_OVERUSE_DETECTION,
                audioEnabled, videoEnabled, useAEC, false, useNS, RtcConstants.VIDEO_FLEX_FEC_ENABLE,
                RtcConstants.DISABLE_WEB_RTC_AGC_AND_HPF, getRoomName(), getDisplayName());
        mCallerViewModel.startConference(peerConnectionParameters);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Being back in front means the chat screen no longer covers this one, so leaving can
        // trigger picture-in-picture again.
        isChatScreenOpen = false;
        // A static listener slot: the screen resumed last receives connectivity changes until
        // onDestroy clears it.
        ConnectivityReceiver.connectivityReceiverListener = this;
        mTracker.setScreenName("CallerActivity");
        // Each time the screen comes back to the front, one screen-view hit is sent under the name
        // CallerActivity.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape uses two grid columns and portrait one; any other orientation value leaves the
        // grid unchanged. In both cases the draggable frame is refreshed for the new layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape
            getViewDataBinding().galleryContent.rvGridRemote.setLayoutManager(new GridLayoutManager(this, 2));
            frameLayoutDraggable.refresh();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait Mode
            getViewDataBinding().galleryContent.rvGridRemote.setLayoutManager(new GridLayoutManager(this, 1));
            frameLayoutDraggable.refresh();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    @Override
    public Activity getActivity() {
        // Gives navigator callers this screen as an Activity; here it also feeds the item
        // decoration and the share helper.
        return this;
    }
}
