// Stand-in for org.webrtc.DefaultVideoEncoderFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Video encoder factory; there is no codec library here, so it offers no codec. */
public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
