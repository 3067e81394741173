/*
 * Builds the local camera video and microphone audio for a WebRTC session. The constructor picks a
 * camera capturer, preferring Camera2 where the device supports it and front-facing devices first.
 * It then queues a setup task on the callback's executor that creates the capture helper, sources
 * and tracks, and hands back either a full local stream or just the video track through the
 * callback. The callback supplies every dependency (contexts, factory, parameters, executor), so
 * it must be usable before construction. Setup, camera switching and start/stop tasks lock on the
 * instance, as release does, so release waits for a running task and its nulling of the capturer
 * makes later tasks return early.
 */
package com.belvelor.rtcclient.capturer;

import android.content.Context;
import android.util.Log;

import com.belvelor.rtcclient.PeerConnectionParameters;
import com.belvelor.rtcclient.RtcConstants;
import com.belvelor.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * @Describe 视频源
 */
public class CameraCapturer
{
    private final String TAG = "CameraCapturer";
    private VideoCapturer videoCapturer;
    private VideoSource videoSource;
    private VideoTrack videoTrack;
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * False until stopVideoSource stops capture; startVideoSource restarts only when it is true,
     * so a start without an earlier stop does nothing.
     */
    private boolean videoCapturerStopped;

    // 音频源
    private AudioSource audioSource;
    private AudioTrack  audioTrack;

    // 本地流
    private MediaStream mLocalStream;

    /**
     * Passed to createLocalMediaStream, and passed back with the video track in
     * onLocalCameraVideoTrack.
     */
    private String localStreamId;

    private Callback callback;

    /**
     * Supplies the factory, contexts, parameters and executor this class uses, and receives its
     * results; isMediaStream decides whether setup delivers a whole stream or only the video
     * track.
     */
    public interface Callback
    {
        boolean isMediaStream();
        Context getAppContext();
        EglBase.Context getEglBaseContext();
        PeerConnectionFactory getFactory();
        PeerConnectionParameters getParams();
        ExecutorService getExecutor();
        void onLocalMediaStream(MediaStream localStream);
        void onLocalCameraVideoTrack(String streamId, VideoTrack track);
    }

    /**
     * Fields are set before capturer selection and setup because both read the callback, and the
     * setup task reads localStreamId. If no camera capturer can be created, setup is skipped and
     * the tracks stay null.
     */
    public CameraCapturer(String streamId, Callback callback)
    {
        this.localStreamId = streamId;
        this.callback = callback;

        videoCapturer = getCameraCapturer();
        initSourceAndTrack();
    }

    // 获取视频源
    private VideoCapturer getCameraCapturer()
    {
        if (useCamera2())
        {
            Camera2Enumerator enumerator = new Camera2Enumerator(callback.getAppContext());
            return getVideoCapturer(enumerator);
        }

        // Camera1 fallback; the parameters' hardware-acceleration flag is passed as the
        // enumerator's capture-to-texture argument.
        Camera1Enumerator enumerator = new Camera1Enumerator(callback.getParams().videoCodecHwAcceleration);
        return getVideoCapturer(enumerator);
    }

    private boolean useCamera2()
    {
        return Camera2Enumerator.isSupported(callback.getAppContext());
    }

    /**
     * Returns at once; the tracks and stream appear later on the executor thread, so the getters
     * may return null until the callback fires. Each call queues another setup that creates new
     * sources and tracks and replaces the fields.
     */
    public void initSourceAndTrack()
    {
        if (videoCapturer == null)
        {
            return;
        }

        // 创建流和track
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Holds the capturer against release(); after a release nothing is created.
                synchronized (CameraCapturer.this) {
                    if (videoCapturer == null) {
                        return;
                    }
                    Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);
                    initVideoSourceAndTrack();
                    initAudioSourceAndTrack();
                    // With a stream, both tracks are added and the stream is delivered; otherwise
                    // only the video track is delivered, and the audio track is reachable only
                    // through getAudioTrack.
                    if(callback.isMediaStream()) {
                        // 创建流
                        mLocalStream = callback.getFactory().createLocalMediaStream(localStreamId);
                        mLocalStream.addTrack(videoTrack);
                        mLocalStream.addTrack(audioTrack);
                        callback.onLocalMediaStream(mLocalStream);
                    } else {
                        callback.onLocalCameraVideoTrack(localStreamId, videoTrack);
                    }
                }
            }
        });
    }

    private void initVideoSourceAndTrack()
    {
        // The helper must exist before initialize, which feeds frames into the source's capturer
        // observer, and capture starts only after initialize. A track disabled by defaultVideo
        // still leaves the camera capturing.
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", callback.getEglBaseContext());
        // 实例化视频源
        videoSource = callback.getFactory().createVideoSource(videoCapturer.isScreencast());
        // 视频源初始化
        videoCapturer.initialize(surfaceTextureHelper, callback.getAppContext(), videoSource.getCapturerObserver());
        // 开始采集视频
        videoCapturer.startCapture(callback.getParams().videoWidth, callback.getParams().videoHeight, callback.getParams().videoFps);
        // 视频轨
        videoTrack = callback.getFactory().createVideoTrack(RtcConstants.CONSTANT_VIDEO_ID, videoSource);
        // 设置视频轨开关状态
        videoTrack.setEnabled(callback.getParams().defaultVideo);
    }

    private void initAudioSourceAndTrack()
    {
        // 实例化音频源
        audioSource = callback.getFactory().createAudioSource(new MediaConstraints());
        // 音频轨
        audioTrack = callback.getFactory().createAudioTrack(RtcConstants.CONSTANT_AUDIO_ID, audioSource);
        // 设置音频轨开关状态
        audioTrack.setEnabled(callback.getParams().defaultAudio);
    }

    /**
     * Null until setup has run, and stays null when isMediaStream returns false.
     */
    public MediaStream getLocalStream()
    {
        return mLocalStream;
    }

    public AudioTrack getAudioTrack()
    {
        return audioTrack;
    }

    public VideoTrack getVideoTrack()
    {
        return videoTrack;
    }

    // 更新音视频轨开启和关闭状态
    public void updateVideo(final boolean video)
    {
        // Applied on the executor thread; if it runs before setup has created the track, nothing
        // changes and the requested state is not kept for later.
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                setVideoEnable(video);
            }
        });
    }

    public void updateAudio(final boolean audio)
    {
        // Same as updateVideo: an audio track that does not exist yet is skipped.
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                setAudioEnable(audio);
            }
        });
    }

    private void setVideoEnable(boolean enable)
    {
        if (videoTrack != null)
        {
            // 更新视频轨状态
            videoTrack.setEnabled(enable);
        }
    }

    private void setAudioEnable(boolean audio)
    {
        if(audioTrack != null) {
            audioTrack.setEnabled(audio);
        }
    }

    /**
     * Queued and locked like setup; the instanceof check also skips a null capturer after release.
     * Passing null means no switch result is reported.
     */
    public void switchCameraInternal()
    {
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraCapturer.this) {
                    if (videoCapturer instanceof CameraVideoCapturer)
                    {
                        CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer)videoCapturer;
                        cameraVideoCapturer.switchCamera(null);
                    }
                }
            }
        });
    }

    /**
     * Two passes: every front-facing device is tried first, then every other one, returning the
     * first capturer that createCapturer gives as non-null. For a list holding a back camera and
     * then a front camera, the front one is chosen. Returns null when there are no devices or
     * every creation fails.
     */
    private CameraVideoCapturer getVideoCapturer(CameraEnumerator enumerator)
    {
        final String[] deviceNames = enumerator.getDeviceNames();

        // 前置摄像头
        Logger.i(TAG, "Looking for front facing cameras.");
        for (String deviceName : deviceNames)
        {
            if (enumerator.isFrontFacing(deviceName))
            {
                Logger.i(TAG, "Creating front facing camera capturer." + deviceName);
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null)
                {
                    return videoCapturer;
                }
            }
        }

        // 其他摄像头
        Logger.i(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames)
        {
            if (!enumerator.isFrontFacing(deviceName))
            {
                Logger.i(TAG, "Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null)
                {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Runs on the calling thread, not the executor, and waits for a capturer task that is running.
     * Tracks and the local stream are not disposed here.
     */
    public synchronized void release()
    {
        if (audioSource != null)
        {
            audioSource.dispose();
            audioSource = null;
        }

        // Capture stops before the capturer is disposed, and the capturer goes before the source
        // and helper it feeds. An interrupt while stopping is rethrown unchecked, and then the
        // remaining disposals in this call do not run.
        if (videoCapturer != null)
        {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            videoCapturer.dispose();
            // With the capturer null, queued setup, switch and start/stop tasks return without
            // using the disposed objects.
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
        // Skipped if capture is already stopped or the capturer was released. An interrupt during
        // stopCapture is only printed, and the flag is still set.
        callback.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraCapturer.this) {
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
                synchronized (CameraCapturer.this) {
                    if (videoCapturer != null && videoCapturerStopped) {
                        Log.d(TAG, "Restart video source.");
                        // Restarts with the same width, height and fps from the parameters as the
                        // first start.
                        videoCapturer.startCapture(callback.getParams().videoWidth, callback.getParams().videoHeight, callback.getParams().videoFps);
                        videoCapturerStopped = false;
                    }
                }
            }
        });
    }
}
