// Stand-in for org.webrtc.Camera1Enumerator (libwebrtc, an AAR with native code).
package org.webrtc;

/** Camera1 camera list: no camera is found here. */
public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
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
