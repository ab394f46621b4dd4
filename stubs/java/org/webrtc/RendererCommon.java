// Stand-in for org.webrtc.RendererCommon (libwebrtc, an AAR with native code).
package org.webrtc;

/** Renderer interfaces. */
public final class RendererCommon {
    private RendererCommon() {
    }

    /** Draws frames with GL. */
    public interface GlDrawer {
        void release();
    }

    /** Hears a renderer show its first frame or change resolution. */
    public interface RendererEvents {
    }
}
