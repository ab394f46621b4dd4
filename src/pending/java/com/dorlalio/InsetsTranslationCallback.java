/*
 * Keeps a view visually in place while the keyboard animates, then slides it to its new layout
 * position. OooO0O0 records the view's on-screen Y before layout, and OooO0Oo offsets the view
 * back by the layout shift. onProgress moves that offset toward zero with the IME fraction, and
 * OooO00o clears it.
 */
package com.dorlalio;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the Y coordinate.
     */
    public final int[] location = new int[2];
    public int startY;
    public int translationY;

    public InsetsTranslationCallback(View view) {
        // Play the IME animation in lock step with our views
        super(DISPATCH_MODE_STOP);
        this.view = view;

    }

    @Override
    public void OooO00o() {
        view.setTranslationY(0.0F);
    }

    @Override
    public void OooO0O0() {
        view.getLocationOnScreen(location);
        startY = location[1];
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        Iterator<WindowInsetsAnimationCompat> it = runningAnimations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat animation = it.next();
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // Only the first running IME animation drives the translation; other inset
                // animations are ignored.
                float imeTranslationY = AnimationMath.lerp(animation.getInterpolatedFraction(),
                        translationY, 0);
                view.setTranslationY(imeTranslationY);
                break;
            }
        }

        return insets;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat OooO0Oo(WindowInsetsAnimationCompat.BoundsCompat bounds) {
        view.getLocationOnScreen(location);
        int postLayoutY = location[1];
        // For example, startY 1200 and a post-layout Y of 900 give 300, pushing the view down 300
        // pixels to where it was drawn before layout.
        translationY = startY - postLayoutY;

        view.setTranslationY(translationY);
        return bounds;
    }
}
