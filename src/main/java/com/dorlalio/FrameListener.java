/*
 * Handles each new SurfaceTexture frame by marking a frame as pending on the held
 * SurfaceTextureHelper and then calling its OooO0oO method.
 */
package com.dorlalio;

import android.graphics.SurfaceTexture;

import org.webrtc.Logging;
import org.webrtc.SurfaceTextureHelper;

public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureHelper helper;

    public FrameListener(SurfaceTextureHelper surfaceTextureHelper) {
        this.helper = surfaceTextureHelper;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        // When the pending flag is already set, only a warning is logged. The flag is set and
        // OooO0oO is called in either case.
        if (surfaceTextureHelper.OooOO0) {
            Logging.OooO00o("SurfaceTextureHelper", "A frame is already pending, dropping frame.");
        }
        surfaceTextureHelper.OooOO0 = true;
        surfaceTextureHelper.OooO0oO();
    }
}
