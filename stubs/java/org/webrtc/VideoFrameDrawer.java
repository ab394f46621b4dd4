// Stand-in for org.webrtc.VideoFrameDrawer (libwebrtc, an AAR with native code).
package org.webrtc;

/** Draws frames; nothing is drawn here. */
public class VideoFrameDrawer {
    public void release() {
    }
}
