// Stand-in for org.webrtc.Camera2Enumerator (libwebrtc, an AAR with native code).
package org.webrtc;

import android.content.Context;

/** Camera2 camera list: no camera is found here. */
public class Camera2Enumerator implements CameraEnumerator {
    public Camera2Enumerator(Context context) {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean OooO0O0(String deviceName) {
        return false;
    }

    @Override
    public boolean OooO0Oo(String deviceName) {
        return false;
    }
}
