// Stand-in for androidx.core.view.accessibility.AccessibilityManagerCompat (AAR core); only its listener is used.
package androidx.core.view.accessibility;

/** Accessibility manager helpers. */
public final class AccessibilityManagerCompat {
    /** Told when touch exploration is turned on or off. */
    public interface TouchExplorationStateChangeListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }
}
