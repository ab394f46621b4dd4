// Stand-in for androidx.core.view.ViewCompat (AAR core), with the obfuscated names the code uses.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

import java.util.WeakHashMap;

/** View helpers that hand on to the platform. */
public class ViewCompat {
    /** Animators of views (sViewPropertyAnimatorMap); kept for the code that reads it. */
    public static final WeakHashMap<View, Object> OooO00o = new WeakHashMap<>();

    /** The insets controller of the view's window, or null when it has none. */
    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerCompat(controller);
    }

    /** Obfuscated requestApplyInsets. */
    public static void OooOoO0(View view) {
        view.requestApplyInsets();
    }

    /** Told of a key event no view handled. */
    public interface OnUnhandledKeyEventListenerCompat {
        /** Returns whether the event was handled (onUnhandledKeyEvent). */
        boolean OooO00o();
    }
}
