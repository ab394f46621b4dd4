// Stand-in for androidx.core.view.WindowInsetsCompat (AAR core), with the obfuscated names the code calls.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Window insets, over the platform WindowInsets. */
public class WindowInsetsCompat {
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** Insets of the given types (getInsets); the type masks equal the platform's. */
    public Insets OooO0Oo(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    /** Bottom system window inset. */
    public int getSystemWindowInsetBottom() {
        return OooO0Oo(Type.SYSTEM_BARS).bottom;
    }

    /** Left system window inset. */
    public int getSystemWindowInsetLeft() {
        return OooO0Oo(Type.SYSTEM_BARS).left;
    }

    /** Right system window inset. */
    public int getSystemWindowInsetRight() {
        return OooO0Oo(Type.SYSTEM_BARS).right;
    }

    /** Inset types. */
    public static final class Type {
        static final int SYSTEM_BARS = WindowInsets.Type.systemBars();

        public static int ime() {
            return WindowInsets.Type.ime();
        }
    }
}
