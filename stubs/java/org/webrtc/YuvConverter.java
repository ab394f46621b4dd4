// Stand-in for org.webrtc.YuvConverter (libwebrtc, an AAR with native code), under the obfuscated name the project calls.
package org.webrtc;

/** Converts texture frames to I420; no texture frame exists here. */
public class YuvConverter {
    /** Converts a texture buffer; there is no GPU here, so there is nothing to read. */
    public JavaI420Buffer OooO00o(TextureBufferImpl buffer) {
        return new JavaI420Buffer();
    }
}
