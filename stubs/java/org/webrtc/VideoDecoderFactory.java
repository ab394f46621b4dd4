// Stand-in for org.webrtc.VideoDecoderFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Makes video decoders. */
public interface VideoDecoderFactory {
    VideoCodecInfo[] getSupportedCodecs();
}
