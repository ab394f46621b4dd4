// Stand-in for org.webrtc.SurfaceEglRenderer (libwebrtc, an AAR with native code).
package org.webrtc;

/** An EglRenderer drawing on a SurfaceView. */
public class SurfaceEglRenderer extends EglRenderer {
}
