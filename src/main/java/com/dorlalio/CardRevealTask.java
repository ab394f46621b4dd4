/*
 * Shows a dealt card's view once its animation finishes, in two steps. Type 0 runs on any thread
 * and posts a copy of itself with type 1 to the UI thread. That step hides the animated image,
 * shows the target view, and resets the hand row of mySeat or centerPileId so that only its first
 * countMine or cardsRemaining images are visible.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

public final class CardRevealTask implements Runnable {
    public final PlayingActivity activity;
    public final int type;

    public CardRevealTask(PlayingActivity a, ImageView v, int i, int type) { this.type = type; activity = a; view = v; index = i; }
    public final ImageView view; public final int index;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Re-posts itself onto the UI thread as the reveal step
                PlayingActivity a = activity;
                a.runOnUiThread(new CardRevealTask(a, view, index, 1));
                break;
            }
            default: {
                PlayingActivity a = activity;
                if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                a.animatedImage.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                // Any index other than these two seats only gets its view shown.
                if (index == a.mySeat) {
                    ImageView[] imgs = a.cardImagesA;
                    for (ImageView v : imgs) v.setVisibility(View.GONE);
                    // Every image is hidden first, then images 0 to countMine-1 are shown, capped
                    // by the array length. For example, countMine 3 shows indices 0 to 2, and 0 or
                    // less shows none.
                    for (int i = 0; i <= a.countMine - 1 && i < imgs.length; i++) imgs[i].setVisibility(View.VISIBLE);
                } else if (index == a.centerPileId) {
                    ImageView[] imgs = a.cardImagesB;
                    for (ImageView v : imgs) v.setVisibility(View.GONE);
                    for (int i = 0; i <= a.cardsRemaining - 1 && i < imgs.length; i++) imgs[i].setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
