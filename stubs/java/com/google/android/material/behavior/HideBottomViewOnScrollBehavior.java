// Stand-in for com.google.android.material.behavior.HideBottomViewOnScrollBehavior (AAR material), with the
// obfuscated field used by the code.
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

/** Hides a bottom view on scroll; it keeps the running animator. */
public class HideBottomViewOnScrollBehavior {
    /** The running slide animator (currentAnimator). */
    public ViewPropertyAnimator OooO0oo;
}
