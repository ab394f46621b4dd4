// Stand-in for org.webrtc.AudioTrack (libwebrtc, an AAR with native code).
package org.webrtc;

/** An audio track; it carries no sound here. */
public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id, "audio");
    }
}
