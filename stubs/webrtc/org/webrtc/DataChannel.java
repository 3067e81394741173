// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: text sent on a channel reaches its linked channel's observer.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    final String label;
    volatile DataChannel partner;
    private volatile Observer observer;

    DataChannel(String label) {
        this.label = label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    /** Copies the bytes and hands them to the linked channel; false while the channel is not open. */
    public boolean send(Buffer buffer) {
        DataChannel receiver = partner;
        if (receiver == null) {
            return false;
        }
        ByteBuffer copy = ByteBuffer.allocateDirect(buffer.data.remaining());
        copy.put(buffer.data.duplicate()).flip();
        Buffer delivered = new Buffer(copy, buffer.binary);
        PeerConnection.SIGNALING_THREAD.execute(() -> {
            Observer receiverObserver = receiver.observer;
            if (receiver.partner != null && receiverObserver != null) {
                receiverObserver.onMessage(delivered);
            }
        });
        return true;
    }

    /** Nothing more reaches this channel's observer. */
    public void dispose() {
        observer = null;
    }

    void stateChanged() {
        Observer current = observer;
        if (current != null) {
            current.onStateChange();
        }
    }

    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }
}
