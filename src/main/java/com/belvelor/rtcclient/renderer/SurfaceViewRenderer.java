package com.belvelor.rtcclient.renderer;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.VideoTrack;

/**
 * A renderer that shows one stream's video track at a time; it is a sink of that track only
 * while video is enabled.
 */
public class SurfaceViewRenderer extends org.webrtc.SurfaceViewRenderer {

    private String streamId;
    private VideoTrack videoTrack;
    private boolean videoEnable = true;

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves this renderer from the track it shows to the given stream's track.
     */
    public void setVideoTrack(String streamId, VideoTrack videoTrack) {
        if (videoTrack == this.videoTrack && streamId.equals(this.streamId)) {
            return;
        }
        setSink(false);
        this.streamId = streamId;
        this.videoTrack = videoTrack;
        setSink(true);
    }

    public void setVideoEnable(boolean videoEnable) {
        if (videoEnable != this.videoEnable) {
            setSink(false);
            this.videoEnable = videoEnable;
            setSink(true);
        }
    }

    private void setSink(boolean attach) {
        if (videoTrack != null && videoEnable) {
            if (attach) {
                videoTrack.addSink(this);
            } else {
                videoTrack.removeSink(this);
            }
        }
    }

    @Override
    public void release() {
        setSink(false);
        videoTrack = null;
        streamId = null;
        super.release();
    }
}
