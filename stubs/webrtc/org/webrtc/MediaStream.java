// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaStream {
    private final String id;
    final List<MediaStreamTrack> tracks = new CopyOnWriteArrayList<>();

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean addTrack(VideoTrack track) {
        return tracks.add(track);
    }

    public boolean addTrack(AudioTrack track) {
        return tracks.add(track);
    }
}
