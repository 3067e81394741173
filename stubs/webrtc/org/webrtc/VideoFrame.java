// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: no frame is captured there, so none is made.
package org.webrtc;

public class VideoFrame {
    private VideoFrame() {
    }
}
