// Stand-in for org.webrtc.CameraEnumerator (libwebrtc, an AAR with native code), under the obfuscated names the project calls.
package org.webrtc;

/** Lists the cameras; this device has none. */
public interface CameraEnumerator {
    String[] getDeviceNames();

    /** Whether the camera faces front. */
    boolean OooO0O0(String deviceName);

    /** Whether the camera faces back. */
    boolean OooO0Oo(String deviceName);
}
