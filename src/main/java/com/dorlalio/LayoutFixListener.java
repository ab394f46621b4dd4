/*
 * Puts a card image in its final place when its move animation ends and rearranges the seats once
 * the last player's card is done. The index picks the card in activity.cardImages, and the index
 * equal to allPlayerNames.size() - 1 triggers arrangeSeatCards(0, false).
 */
package com.dorlalio;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class LayoutFixListener implements Animation.AnimationListener {
    public final int index;
    public final FrameLayout.LayoutParams layoutParams;
    public final PlayingActivity activity;

    public LayoutFixListener(PlayingActivity activity, int index, FrameLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.index = index;
        this.layoutParams = layoutParams;
    }


    @Override
    public final void onAnimationEnd(Animation animation) {
        PlayingActivity activity = this.activity;
        ImageView[] cardImages = activity.cardImages;
        // A view animation moves only the drawing, so the stored layout params are applied here to
        // move the view itself.
        cardImages[index].setLayoutParams(layoutParams);
        if (index == activity.allPlayerNames.size() - 1) {
            activity.arrangeSeatCards(0, false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
