// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: one local track and the stream ids it is sent under.
package org.webrtc;

import java.util.List;

public class RtpSender {
    final MediaStreamTrack track;
    final List<String> streamIds;

    RtpSender(MediaStreamTrack track, List<String> streamIds) {
        this.track = track;
        this.streamIds = streamIds;
    }
}
