// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AAR core), under the obfuscated names called.
package androidx.core.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Controls window insets, over the platform controller. */
public final class WindowInsetsControllerCompat {
    private final WindowInsetsController controller;

    WindowInsetsControllerCompat(WindowInsetsController controller) {
        this.controller = controller;
    }

    /** Shows the keyboard (show(ime())). */
    public void OooO0o0() {
        controller.show(WindowInsets.Type.ime());
    }
}
