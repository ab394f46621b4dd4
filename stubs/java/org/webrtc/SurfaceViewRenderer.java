// Stand-in for org.webrtc.SurfaceViewRenderer (libwebrtc, an AAR with native code), under the obfuscated names the project uses.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A view that would show a video track; no frame arrives here, so it stays blank. */
public class SurfaceViewRenderer extends SurfaceView {
    /** Its renderer. */
    public final SurfaceEglRenderer OooO = new SurfaceEglRenderer();
    /** Width of the last frame. */
    public int OooOO0O;
    /** Height of the last frame. */
    public int OooOO0o;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
    }

    public void clearImage() {
    }

    /** Pauses drawing. */
    public void OooO0OO() {
    }

    /** Updates the surface size to the frame size. */
    public void OooO0o0() {
    }

    /** Clears the image. */
    public void OooO0oO() {
    }

    /** Releases the renderer. */
    public void OooO0oo() {
    }
}
