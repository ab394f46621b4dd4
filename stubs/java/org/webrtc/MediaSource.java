// Stand-in for org.webrtc.MediaSource (libwebrtc, an AAR with native code), under the obfuscated name the project calls.
package org.webrtc;

/** A media source; it produces nothing here. */
public class MediaSource {
    /** Disposes the source. */
    public void OooO0O0() {
    }
}
