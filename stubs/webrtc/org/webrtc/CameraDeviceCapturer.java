// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: a camera that starts, stops and switches but captures no frames.
package org.webrtc;

import android.content.Context;

class CameraDeviceCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private String deviceName;

    CameraDeviceCapturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    /** Moves to the device that faces the other way. */
    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        boolean front = !enumerator.isFrontFacing(deviceName);
        for (String name : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(name) == front) {
                deviceName = name;
            }
        }
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        }
    }
}
