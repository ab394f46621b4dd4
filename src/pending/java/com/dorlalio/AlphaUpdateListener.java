/*
 * Animator update listener that dispatches on kind. Kind 0 sets a DropdownController's view alpha;
 * any other kind passes the target and animator to com.applovin.exoplayer2.ui.b.OooO00o.
 */
package com.dorlalio;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final Object target;

    public AlphaUpdateListener(Object owner, int kind)
    {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        switch (kind)
        {
            case 0:
                AlphaAnimatedView av = (DropdownController) target;
                // The animated value must be a Float, as from ValueAnimator.ofFloat, or the cast
                // throws; a value of 0.5 leaves the view half opaque.
                float advance = (Float) valueAnimator.getAnimatedValue();
                av.view.setAlpha(advance);
                return;
            default:
                com.applovin.exoplayer2.ui.b.OooO00o((com.applovin.exoplayer2.ui.b) target, valueAnimator);
                return;
        }
    }
}
