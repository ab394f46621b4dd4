// Stand-in for org.webrtc.VideoTrack (libwebrtc, an AAR with native code).
package org.webrtc;

/** A video track; it carries no frames here. */
public class VideoTrack extends MediaStreamTrack {
    public VideoTrack(String id) {
        super(id, "video");
    }
}
