// Stand-in for org.webrtc.VideoFrame (libwebrtc, an AAR with native code).
package org.webrtc;

/** A video frame; none is ever captured here. */
public class VideoFrame {
    public void release() {
    }

    /** A frame buffer in I420 layout. */
    public interface I420Buffer {
        void release();
    }
}
