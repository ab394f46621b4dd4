// Stand-in for org.webrtc.TextureBufferImpl (libwebrtc, an AAR with native code), under the obfuscated name the project reads.
package org.webrtc;

/** A frame buffer backed by a GL texture. */
public class TextureBufferImpl {
    /** The converter to I420. */
    public final YuvConverter OooO = new YuvConverter();
}
