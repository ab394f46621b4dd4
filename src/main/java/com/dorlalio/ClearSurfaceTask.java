/*
 * Runnable that clears an EglRenderer's surface with a fixed color. It acts only when the
 * renderer's EglBase is non-null and its OooO0oo() check passes; it then issues the GLES20 clear
 * calls and calls OooO0Oo() on that EglBase.
 */
package com.dorlalio;

import android.opengl.GLES20;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.SurfaceEglRenderer;

public final class ClearSurfaceTask implements Runnable
{
    public final float alpha;
    public final float blue;
    public final float green;
    public final EglRenderer renderer;
    public final float red;

    public ClearSurfaceTask(SurfaceEglRenderer renderer)
    {
        this.renderer = renderer;
        // Every channel is 0, so the clear color is transparent black (0, 0, 0, 0).
        this.red = 0.0f;
        this.green = 0.0f;
        this.blue = 0.0f;
        this.alpha = 0.0f;
    }

    public final void run()
    {
        EglRenderer renderer = this.renderer;
        EglBase eglBase = renderer.OooOOO;
        if (eglBase != null && eglBase.OooO0oo())
        {
            renderer.OooO0O0("clearSurface");
            GLES20.glClearColor(this.red, this.green, this.blue, this.alpha);
            GLES20.glClear(16384);
            renderer.OooOOO.OooO0Oo();
        }
    }
}
