// Stand-in for org.webrtc.VideoCapturer (libwebrtc, an AAR with native code), under the obfuscated names the project calls.
package org.webrtc;

/** A video capturer; no camera exists here, so none captures. */
public interface VideoCapturer {
    /** Stops capture. */
    void OooO0O0();

    /** Disposes the capturer. */
    void OooO00o();
}
