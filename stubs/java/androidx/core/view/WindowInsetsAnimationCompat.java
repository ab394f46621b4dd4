// Stand-in for androidx.core.view.WindowInsetsAnimationCompat (AAR core), with the obfuscated names the code uses.
package androidx.core.view;

import java.util.List;

/** An animation of window insets, such as the keyboard sliding in. */
public final class WindowInsetsAnimationCompat {
    private final int typeMask;
    private float fraction;

    public WindowInsetsAnimationCompat(int typeMask) {
        this.typeMask = typeMask;
    }

    /** Interpolated fraction of the animation. */
    public float getInterpolatedFraction() {
        return fraction;
    }

    /** The inset types it animates. */
    public int getTypeMask() {
        return typeMask;
    }

    /** Bounds the animation moves between. */
    public static final class BoundsCompat {
    }

    /** Told of an insets animation's steps. */
    public abstract static class Callback {
        /** Obfuscated onEnd. */
        public void OooO00o() {
        }

        /** Obfuscated onPrepare. */
        public void OooO0O0() {
        }

        /** Obfuscated onStart. */
        public BoundsCompat OooO0Oo(BoundsCompat bounds) {
            return bounds;
        }

        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets,
                List<WindowInsetsAnimationCompat> runningAnimations);
    }
}
