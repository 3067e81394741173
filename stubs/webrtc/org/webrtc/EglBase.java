// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: an EGL context the renderers and codec factories share.
package org.webrtc;

public class EglBase {
    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }

    public interface Context {
    }
}
