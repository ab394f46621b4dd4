// Stand-in for org.webrtc.EglRenderer (libwebrtc, an AAR with native code), under the obfuscated names the project uses.
package org.webrtc;

import android.os.Handler;
import android.util.Log;
import java.util.ArrayList;

/** Renders frames on an EGL surface; it never gets a render thread here, so it draws nothing. */
public class EglRenderer {
    /** Render thread handler (none here). */
    public Handler OooO;
    /** Lock of the handler. */
    public final Object OooO0oo = new Object();
    /** Lock of the pending frame. */
    public final Object OooOOoo = new Object();
    /** The frame waiting to be drawn. */
    public VideoFrame OooOo00;
    /** The periodic statistics task. */
    public Runnable Oooo000;
    /** The EGL context (older name). */
    public EglBase OooOOO;
    public EglBase eglBase;
    public RendererCommon.GlDrawer drawer;
    public final VideoFrameDrawer frameDrawer = new VideoFrameDrawer();
    public final GlTextureFrameBuffer bitmapTextureFramebuffer = new GlTextureFrameBuffer();
    public final ArrayList<Object> frameListeners = new ArrayList<>();

    public void logD(String message) {
        Log.d("EglRenderer", message);
    }

    /** Logs a message. */
    public void OooO0O0(String message) {
        logD(message);
    }
}
