// Stand-in for androidx.core.view.ViewPropertyAnimatorUpdateListener (AAR core).
package androidx.core.view;

/** Told each frame of a view property animation. */
public interface ViewPropertyAnimatorUpdateListener {
    /** Obfuscated onAnimationUpdate. */
    void OooO00o();
}
