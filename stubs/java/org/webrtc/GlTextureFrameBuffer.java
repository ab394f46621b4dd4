// Stand-in for org.webrtc.GlTextureFrameBuffer (libwebrtc, an AAR with native code).
package org.webrtc;

/** A GL frame buffer; none is allocated here. */
public class GlTextureFrameBuffer {
    public void release() {
    }
}
