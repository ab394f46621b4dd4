/*
 * Applies a stored width and height to one of two WebRTC targets, chosen by kind. Kind 0 treats
 * the target as a SurfaceTextureHelper, stores the size in OooOOO and OooOOOO, then calls OooO0oO.
 * Any other kind treats it as a SurfaceViewRenderer, stores the size, calls OooO0o0 and requests
 * layout.
 */
package com.dorlalio;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class SurfaceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int width;
    public final int height;

    /**
     * The argument order is width, height, kind, target. A target that does not match kind fails
     * the cast when run executes.
     */
    public SurfaceRunnable(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
        this.width = i;
        this.height = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceTextureHelper surfaceTextureHelper = (SurfaceTextureHelper) this.target;
                surfaceTextureHelper.OooOOO = this.width;
                surfaceTextureHelper.OooOOOO = this.height;
                surfaceTextureHelper.OooO0oO();
                return;
            default:
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) this.target;
                surfaceViewRenderer.OooOO0O = this.width;
                surfaceViewRenderer.OooOO0o = this.height;
                surfaceViewRenderer.OooO0o0();
                // Asks the view system to measure again now that the new size is stored.
                surfaceViewRenderer.requestLayout();
                return;
        }
    }
}
