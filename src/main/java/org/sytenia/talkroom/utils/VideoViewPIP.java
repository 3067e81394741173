package org.sytenia.talkroom.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.sytenia.talkroom.R;

/**
 * Root of the call screen. It holds the view_video surface (behind its other children) and
 * reports when that surface is created or destroyed, e.g. when the picture-in-picture window is
 * dismissed.
 */
public class VideoViewPIP extends RelativeLayout implements SurfaceHolder.Callback {

    private VideoListener videoListener;

    public VideoViewPIP(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_video, this);
        SurfaceView surfaceView = findViewById(R.id.surface);
        surfaceView.getHolder().addCallback(this);
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        notifyListener(false);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        notifyListener(true);
    }

    private void notifyListener(boolean isSurfaceDestroyed) {
        if (videoListener != null) {
            videoListener.onSurfaceChanged(isSurfaceDestroyed);
        }
    }

    public interface VideoListener {
        void onSurfaceChanged(boolean isSurfaceDestroyed);
    }
}
