// Stand-in for org.webrtc.AudioSource (libwebrtc, an AAR with native code).
package org.webrtc;

/** An audio source; no microphone feeds it here. */
public class AudioSource extends MediaSource {
}
