/*
 * Per-frame listener that copies a float ValueAnimator's current value onto the delegate's
 * end-icon view. Type 0 writes the value as alpha, and any other type writes it as both X and Y
 * scale. ClearTextEndIconDelegate.setUp attaches type 0 to its alpha animators and type 1 to its
 * scale animator.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.view.View;

public final class ActionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final ClearTextEndIconDelegate delegate;

    public ActionAnimatorUpdateListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int i) {
        this.type = i;
        this.delegate = clearTextEndIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = this.delegate;
                clearTextEndIconDelegate.getClass();
                // The Float cast relies on the animator having been built with ofFloat, which
                // holds for every animator setUp creates.
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                clearTextEndIconDelegate.endIconView.setAlpha(fFloatValue);
                return;
            default:
                ClearTextEndIconDelegate clearTextEndIconDelegate2 = this.delegate;
                clearTextEndIconDelegate2.getClass();
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = clearTextEndIconDelegate2.endIconView;
                // Both axes take the same value, so the icon keeps its proportions. For example,
                // 0.9 draws it at 90% of its width and height.
                view.setScaleX(fFloatValue2);
                view.setScaleY(fFloatValue2);
                return;
        }
    }
}
