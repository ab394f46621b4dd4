// Stand-in for androidx.customview.widget.ViewDragHelper (AAR customview), under the obfuscated name called.
package androidx.customview.widget;

/** Drags and settles a child view; drags are not simulated here, so nothing is ever settling. */
public class ViewDragHelper {
    /** Moves a settling view one step (continueSettling); returns whether it is still settling. */
    public boolean OooO0oO() {
        return false;
    }
}
