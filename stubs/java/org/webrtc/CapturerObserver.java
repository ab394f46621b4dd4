// Stand-in for org.webrtc.CapturerObserver (libwebrtc, an AAR with native code).
package org.webrtc;

/** Receives captured frames. */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
