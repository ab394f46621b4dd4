// Stand-in for org.webrtc.EglBase (libwebrtc, an AAR with native code), under the obfuscated names the project calls.
package org.webrtc;

/** An EGL context holder; there is no GPU here, so it never has a surface and draws nothing. */
public class EglBase {
    /** Lock shared by all EGL users. */
    public static final Object lock = new Object();
    /** Plain RGB config attributes. */
    public static final int[] OooO0O0 = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, 4, 0x3038};

    private final Context context = new Context() {
    };

    /** Creates an EglBase sharing the given context. */
    public static EglBase OooOO0o(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    /** The context others may share. */
    public Context OooO0OO() {
        return context;
    }

    /** Whether a surface is attached. */
    public boolean OooO0oo() {
        return false;
    }

    /** Swaps buffers. */
    public void OooO0Oo() {
    }

    public void detachCurrent() {
    }

    public void releaseSurface() {
    }

    public void release() {
    }

    /** An EGL context handle. */
    public interface Context {
    }
}
