// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
