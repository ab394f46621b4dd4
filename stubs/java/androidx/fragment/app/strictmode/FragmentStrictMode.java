// Stand-in for androidx.fragment.app.strictmode.FragmentStrictMode (AAR fragment), under the obfuscated names used.
package androidx.fragment.app.strictmode;

/** Fragment strict mode; only its policy type is used. */
public final class FragmentStrictMode {
    /** What to do on a violation. */
    public static final class Policy {
        /** Listener told of a violation (listener). */
        public final OnViolationListener OooO0O0;

        public Policy(OnViolationListener listener) {
            this.OooO0O0 = listener;
        }
    }

    /** Told of a violation (onViolation). */
    public interface OnViolationListener {
        void OooO00o();
    }
}
