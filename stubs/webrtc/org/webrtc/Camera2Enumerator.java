// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator extends CameraDevices {
    public Camera2Enumerator(Context context) {
    }

    public static boolean isSupported(Context context) {
        return true;
    }
}
