// Stand-in for org.webrtc.VideoSource (libwebrtc, an AAR with native code).
package org.webrtc;

/** A video source; no capturer feeds it here. */
public class VideoSource extends MediaSource {
}
