// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: the host has one back ("0") and one front ("1") camera.
package org.webrtc;

abstract class CameraDevices implements CameraEnumerator {
    @Override
    public String[] getDeviceNames() {
        return new String[]{"0", "1"};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return "1".equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraDeviceCapturer(this, deviceName);
    }
}
