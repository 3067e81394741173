// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: the JVM host has no built-in echo canceller or noise suppressor.
package org.webrtc.audio;

public class JavaAudioDeviceModule {
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }
}
