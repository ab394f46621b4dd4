/*
 * Applies one of three state changes to a SurfaceTextureHelper, chosen by taskType: clearing two
 * references, setting one flag, or clearing the other flag. The two flags together decide which
 * follow-up method runs.
 */
package com.dorlalio;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int taskType;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.taskType = i;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        // Type 0 only nulls the OooO and OooOOOo references.
        if (i == 0) {
            surfaceTextureHelper.OooO = null;
            surfaceTextureHelper.OooOOOo = null;
        } else if (i == 1) {
            // Type 1 sets OooOO0o and calls OooO0OO at once, unless OooOO0O is still set.
            surfaceTextureHelper.OooOO0o = true;
            if (!surfaceTextureHelper.OooOO0O) {
                surfaceTextureHelper.OooO0OO();
            }
        } else {
            // Any other type clears OooOO0O. It then calls OooO0OO if OooOO0o was set earlier, and
            // OooO0oO otherwise.
            surfaceTextureHelper.OooOO0O = false;
            if (surfaceTextureHelper.OooOO0o) {
                surfaceTextureHelper.OooO0OO();
            } else {
                surfaceTextureHelper.OooO0oO();
            }
        }
    }
}
