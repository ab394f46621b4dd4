// Stand-in for org.webrtc.SoftwareVideoEncoderFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Video encoder factory; there is no codec library here, so it offers no codec. */
public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    public SoftwareVideoEncoderFactory() {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
