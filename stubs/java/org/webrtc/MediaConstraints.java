// Stand-in for org.webrtc.MediaConstraints (libwebrtc, an AAR with native code).
package org.webrtc;

/** Media constraints of a source. */
public class MediaConstraints {
}
