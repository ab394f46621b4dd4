// Stand-in for org.webrtc.JavaI420Buffer (libwebrtc, an AAR with native code).
package org.webrtc;

/** An I420 buffer in Java memory. */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
    @Override
    public void release() {
    }
}
