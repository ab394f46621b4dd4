// Stand-in for org.webrtc.SurfaceTextureHelper (libwebrtc, an AAR with native code), under the obfuscated names the project uses.
package org.webrtc;

/** Delivers camera texture frames; there is no camera here, so it never has a frame. */
public class SurfaceTextureHelper {
    /** Frame listener. */
    public Object OooO;
    /** Listener waiting to be set. */
    public Object OooOOOo;
    /** A texture frame is pending. */
    public boolean OooOO0;
    /** The texture is in use. */
    public boolean OooOO0O;
    /** Release was asked. */
    public boolean OooOO0o;
    /** Frame rotation. */
    public int OooOOO0;
    /** Texture width. */
    public int OooOOO;
    /** Texture height. */
    public int OooOOOO;

    /** Releases the helper. */
    public void OooO0OO() {
    }

    /** Hands a pending frame to the listener, if there were one. */
    public void OooO0oO() {
        OooOO0 = false;
    }
}
