// Stand-in for org.webrtc.CameraVideoCapturer (libwebrtc, an AAR with native code), under the obfuscated names the project implements.
package org.webrtc;

/** A camera capturer. */
public interface CameraVideoCapturer extends VideoCapturer {
    /** Hears camera events: error, disconnected, freeze, opening, first frame, closed. */
    interface CameraEventsHandler {
        void OooO00o();

        void OooO0O0(String message);

        void OooO0OO();

        void OooO0Oo(String message);

        void OooO0o();

        void OooO0o0(String message);
    }
}
