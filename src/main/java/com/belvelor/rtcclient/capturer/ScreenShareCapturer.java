/*
 * Builds a screen-capture video track and an audio track for a WebRTC session from the
 * media-projection permission result held in the parameters. The constructor creates the screen
 * capturer, then starts a dedicated thread that creates the capture helper, sources and tracks.
 * That thread hands back either a full local stream or only the video track through the callback.
 * If the projection stops, the callback is told with a fixed message. Setup, the executor-run
 * start/stop tasks and release all lock on the instance, so release waits for a running task and
 * later tasks return once the capturer is null.
 */
package com.belvelor.rtcclient.capturer;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.util.Log;

import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.rtcclient.RtcConstants;
import com.belvelor.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * @Describe ScreenShareCapture
 */
public class ScreenShareCapturer {

    private final String TAG = "ScreenShareCapturer";
    private VideoCapturer videoCapturer;

    private VideoSource videoSource;
    private VideoTrack videoTrack;
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * False until stopVideoSource stops capture; startVideoSource restarts only when it is true.
     */
    private boolean videoCapturerStopped;

    // 音频源
    private AudioSource audioSource;
    private AudioTrack audioTrack;

    // 本地流
    private MediaStream mLocalStream;
    private String localStreamId;

    private Callback callback;

    /**
     * Besides the dependencies, revokedCapturePermission is called from the projection's onStop,
     * and both result methods receive localStreamId.
     */
    public interface Callback {
        boolean isMediaStream();
        Context getAppContext();
        EglBase.Context getEglBaseContext();
        PeerConnectionFactory getFactory();
        PeerConnectionParameters getParams();
        ExecutorService getExecutor();
        void revokedCapturePermission(String message);
        void onLocalScreenMediaStream(String streamId, MediaStream localStream);
        void onLocalScreenVideoTrack(String streamId, VideoTrack track);
    }

    /**
     * The callback must be assigned first because createScreenCapturer reads its parameters;
     * localStreamId is set before initSourceAndTrack, whose thread reads it.
     */
    public ScreenShareCapturer(String streamId, Callback callback) {
        this.callback = callback;
        this.videoCapturer = createScreenCapturer();
        this.localStreamId = streamId;
        initSourceAndTrack();
        Logger.i(TAG, "ScreenShareCapturer init////////////////////////////");
    }

    private VideoCapturer createScreenCapturer() {
        // The projection's onStop is forwarded to revokedCapturePermission with a fixed message.
        return new ScreenCapturerAndroid(
                callback.getParams().mediaProjectionPermissionResultData, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                callback.revokedCapturePermission("User revoked permission to capture the screen.");
            }
        });
    }

    /**
     * Setup runs on a newly started thread, not the callback's executor, so it is ordered against
     * start/stop tasks only by the shared lock. Each call starts another thread that creates new
     * sources and tracks in place of the fields.
     */
    public void initSourceAndTrack() {
        if (videoCapturer == null) {
            return;
        }

        // 创建流和track
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Holds the capturer against release(); after a release nothing is created.
                synchronized (ScreenShareCapturer.this) {
                    if (videoCapturer == null) {
                        return;
                    }
                    initVideoSourceAndTrack();
                    initAudioSourceAndTrack();
                    // With a stream, both tracks go into it; otherwise only the video track is
                    // delivered.
                    if(callback.isMediaStream()) {
                        // 创建流
                        mLocalStream = callback.getFactory().createLocalMediaStream(localStreamId);
                        mLocalStream.addTrack(videoTrack);
                        mLocalStream.addTrack(audioTrack);
                        callback.onLocalScreenMediaStream(localStreamId, mLocalStream);
                    } else {
                        callback.onLocalScreenVideoTrack(localStreamId, videoTrack);
                    }
                }
            }
        }).start();
    }

    private void initVideoSourceAndTrack() {
        // The helper must exist before initialize, and capture starts only after it. Unlike the
        // camera capturer, the track is always enabled, whatever defaultVideo says.
        surfaceTextureHelper = SurfaceTextureHelper.create("ScreenCaptureThread", callback.getEglBaseContext());
        // 实例化视频源
        videoSource = callback.getFactory().createVideoSource(videoCapturer.isScreencast());
        // 视频源初始化
        videoCapturer.initialize(surfaceTextureHelper, callback.getAppContext(), videoSource.getCapturerObserver());
        // 开始采集视频
        videoCapturer.startCapture(callback.getParams().videoWidth, callback.getParams().videoHeight, callback.getParams().videoFps);
        // 视频轨
        videoTrack = callback.getFactory().createVideoTrack(RtcConstants.CONSTANT_VIDEO_ID, videoSource);
        // 设置视频轨开关状态
        videoTrack.setEnabled(true);
    }

    /**
     * The audio track is likewise always enabled, ignoring defaultAudio.
     */
    private void initAudioSourceAndTrack() {
        // 实例化音频源
        audioSource = callback.getFactory().createAudioSource(new MediaConstraints());
        // 音频轨
        audioTrack = callback.getFactory().createAudioTrack(RtcConstants.CONSTANT_AUDIO_ID, audioSource);
        // 设置音频轨开关状态
        audioTrack.setEnabled(true);
    }

    /**
     * Null until the setup thread has run, and stays null when isMediaStream returns false.
     */
    public MediaStream getLocalStream() {
        return mLocalStream;
    }

    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    // 更新音视频轨开启和关闭状态
    public void updateAudioOrVideo(final boolean video, final boolean audio) {
        // Runs on the calling thread, without the lock or the executor. Audio is set before video,
        // and a track not yet created is skipped with no state kept.
        setAudioEnable(audio);
        setVideoEnable(video);
    }

    private void setVideoEnable(boolean enable) {
        if (videoTrack != null) {
            // 更新视频轨状态
            videoTrack.setEnabled(enable);
        }
    }

    private void setAudioEnable(boolean audio) {
        if(audioTrack != null) {
            audioTrack.setEnabled(audio);
        }
    }

    /**
     * Runs on the calling thread and waits for the setup thread or a capturer task that is running.
     * Capture stops before the capturer is disposed, and the capturer goes before the source and
     * helper. Tracks and the stream are left alone.
     */
    public synchronized void release() {
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }

        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            videoCapturer.dispose();
            // With the capturer null, later setup, start and stop tasks return early. An interrupt
            // in stopCapture is rethrown unchecked, and then the remaining disposals do not run.
            videoCapturer = null;
        }

        if (videoSource != null)
        {
            videoSource.dispose();
            videoSource = null;
        }

        if (surfaceTextureHelper != null)
        {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
    }

    // 停止视频采集
    public void stopVideoSource() {
        // Runs on the callback's executor, unlike setup. It is skipped if capture is already
        // stopped or released; an interrupt is only printed, and the flag is still set.
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (ScreenShareCapturer.this) {
                    if (videoCapturer != null && !videoCapturerStopped) {
                        Log.d(TAG, "Stop video source.");
                        try {
                            videoCapturer.stopCapture();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        videoCapturerStopped = true;
                    }
                }
            }
        });
    }

    // 开启视频采集
    public void startVideoSource() {
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (ScreenShareCapturer.this) {
                    if (videoCapturer != null && videoCapturerStopped) {
                        Log.d(TAG, "Restart video source.");
                        // Restarts with the parameters' width, height and fps; this does nothing
                        // unless stopVideoSource stopped capture first.
                        videoCapturer.startCapture(callback.getParams().videoWidth, callback.getParams().videoHeight, callback.getParams().videoFps);
                        videoCapturerStopped = false;
                    }
                }
            }
        });
    }
}
