// Stand-in for org.webrtc.VideoEncoderFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Makes video encoders. */
public interface VideoEncoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
