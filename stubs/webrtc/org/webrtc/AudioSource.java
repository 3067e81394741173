// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
