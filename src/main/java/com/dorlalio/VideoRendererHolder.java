/*
 * Holds a WebRTC SurfaceViewRenderer and tears down its EglRenderer on release. Teardown happens
 * once per initialization, since initialized is cleared at the end. Under the renderer's handler
 * lock, release cancels a pending callback, posts a latch task to the front of the handler and a
 * looper task to its back, and nulls the handler. Outside that lock it passes the latch to
 * ThreadUtils.OooO00o and frees any held frame under a second lock.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public final class VideoRendererHolder {
    public boolean initialized;
    /**
     * Must be non-null whenever initialized is true, because release dereferences it without a
     * check.
     */
    public SurfaceViewRenderer renderer;
    public RendererCommon.RendererEvents rendererEvents;
    public VideoTrack videoTrack;

    public final void release() {
        if (this.initialized) {
            SurfaceViewRenderer surfaceViewRenderer = this.renderer;
            EglRenderer eglRenderer = surfaceViewRenderer.OooO;
            eglRenderer.OooO0O0("Releasing.");
            CountDownLatch countDownLatch = new CountDownLatch(1);
            boolean released;

            // The handler is checked and cleared inside one synchronized block, so only one caller
            // posts the teardown tasks; a later caller sees null and logs.
            synchronized (eglRenderer.OooO0oo) {
                Handler handler = eglRenderer.OooO;
                if (handler == null) {
                    eglRenderer.OooO0O0("Already released");
                    released = false;
                } else {
                    handler.removeCallbacks(eglRenderer.Oooo000);
                    // postAtFrontOfQueue runs the latch task ahead of anything already queued. The
                    // looper task is appended with post, so it runs after the queued work.
                    eglRenderer.OooO.postAtFrontOfQueue(new SwitchRunnable3(7, eglRenderer, countDownLatch));
                    // The looper is captured before the handler reference is nulled below.
                    Looper looper = eglRenderer.OooO.getLooper();
                    eglRenderer.OooO.post(new SwitchRunnable3(8, eglRenderer, looper));
                    eglRenderer.OooO = null;
                    released = true;
                }
            }

            // Wait and free the pending frame outside the handler lock
            if (released) {
                ThreadUtils.OooO00o(countDownLatch);

                // The frame is released under its own lock and the field is nulled, so the same
                // frame is not released twice.
                synchronized (eglRenderer.OooOOoo) {
                    VideoFrame frame = eglRenderer.OooOo00;
                    if (frame != null) {
                        frame.release();
                        eglRenderer.OooOo00 = null;
                    }
                }

                eglRenderer.OooO0O0("Releasing done.");
            }

            // Cleared even when the EglRenderer was already released, so a repeated call does
            // nothing.
            this.initialized = false;
        }
    }
}
