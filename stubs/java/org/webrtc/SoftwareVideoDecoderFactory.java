// Stand-in for org.webrtc.SoftwareVideoDecoderFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Video decoder factory; there is no codec library here, so it offers no codec. */
public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    public SoftwareVideoDecoderFactory() {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
