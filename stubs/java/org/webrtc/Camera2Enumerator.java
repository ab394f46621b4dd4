// Stand-in for org.webrtc.Camera2Enumerator (libwebrtc, an AAR with native code).
package org.webrtc;

import android.content.Context;

/** Camera2 camera list: no camera is found here, as with Camera1. */
public class Camera2Enumerator extends Camera1Enumerator {
    public Camera2Enumerator(Context context) {
        super(true);
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
