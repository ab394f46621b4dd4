// Stand-in for org.webrtc.DefaultVideoDecoderFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Video decoder factory; there is no codec library here, so it offers no codec. */
public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
