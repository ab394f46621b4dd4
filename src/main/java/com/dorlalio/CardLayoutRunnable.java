/*
 * Sizes one bottom-row card image from a 1280 by 720 reference layout, places it in its slot, and
 * for cards 0 to 2 sets a selected background and hides a hand animation. The constructor fixes
 * the card (index) and the set of views (layoutMode). run reads fresh sizes from the tutorial's
 * shared GameState each time, and since it changes views it belongs on the UI thread.
 */
package com.dorlalio;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A runnable that places the selected card ImageView based on the current layout size and highlights it.
 */
public final class CardLayoutRunnable implements Runnable {

    /**
     * Must be 0 to 4 to fit positions and also lie within the chosen image array; 3 and 4 only
     * move the card.
     */
    public final int index;
    /**
     * 1 uses bottomCardImages1 and bunchHand2, 2 uses bottomCardImages3 and bunchHand3; any other
     * value makes run do nothing.
     */
    public final int layoutMode;
    public final New_tutorial tutorial;

    public CardLayoutRunnable(final New_tutorial tutorial, final int index, final int layoutMode) {
        this.tutorial = tutorial;
        this.index = index;
        this.layoutMode = layoutMode;
    }

    @Override
    public final void run() {
        final GameState settings = tutorial.settings;
        // Integer division truncates: with baseWidth 1920 the width is 232 and the height
        // 211*232/155 = 315, keeping the 155:211 card shape.
        final int cardWidth = 155 * settings.baseWidth / 1280;
        final int cardHeight = 211 * cardWidth / 155;

        final int[] positions = new int[5];
        // Slots start at 395/1280 of the layout width and step by 85/1280; a width of 1920 gives
        // 592, 719, 846, 973 and 1100.
        positions[0] = settings.layoutWidth * 395 / 1280;
        final int step = settings.layoutWidth * 85 / 1280;
        for (int i = 1; i < 5; i++) {
            positions[i] = positions[i - 1] + step;
        }

        // With layoutHeight 1080 and insetBase 720, top is 841 - 15 = 826.
        final int top = settings.layoutHeight * 561 / 720 - settings.insetBase * 15 / 720;
        if (layoutMode == 1) {
            for (int i = 0; i < tutorial.bottomCardImages1.length; i++) {
                // Gravity LEFT|TOP makes leftMargin and topMargin offsets from the FrameLayout's
                // top-left corner.
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.LEFT | Gravity.TOP);
                params.leftMargin = positions[index];
                params.topMargin = top;
                tutorial.bottomCardImages1[index].setLayoutParams(params);
                if (index == 0) {
                    tutorial.bottomCardImages1[index].setBackgroundResource(R.drawable.card_select_l_1);
                    // The hand view may be null, so it is checked before its animation is stopped
                    // and it is hidden.
                    if (tutorial.bunchHand2 != null) {
                        tutorial.bunchHand2.clearAnimation();
                        tutorial.bunchHand2.setVisibility(View.INVISIBLE);
                    }
                } else if (index == 1) {
                    tutorial.bottomCardImages1[index].setBackgroundResource(R.drawable.card_select_f_1);
                    if (tutorial.bunchHand2 != null) {
                        tutorial.bunchHand2.clearAnimation();
                        tutorial.bunchHand2.setVisibility(View.INVISIBLE);
                    }
                } else if (index == 2) {
                    tutorial.bottomCardImages1[index].setBackgroundResource(R.drawable.card_select_k_1);
                    if (tutorial.bunchHand2 != null) {
                        tutorial.bunchHand2.clearAnimation();
                        tutorial.bunchHand2.setVisibility(View.INVISIBLE);
                    }
                    // Only the third card moves the pointer on, passing 1 here and 2 in mode 2.
                    tutorial.showHandPointer(1);
                }
            }
        }
        if (layoutMode == 2) {
            for (int i = 0; i < tutorial.bottomCardImages3.length; i++) {
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.LEFT | Gravity.TOP);
                params.leftMargin = positions[index];
                params.topMargin = top;
                tutorial.bottomCardImages3[index].setLayoutParams(params);
                if (index == 0) {
                    tutorial.bottomCardImages3[index].setBackgroundResource(R.drawable.card_select_l_1);
                    if (tutorial.bunchHand3 != null) {
                        tutorial.bunchHand3.clearAnimation();
                        tutorial.bunchHand3.setVisibility(View.INVISIBLE);
                    }
                } else if (index == 1) {
                    tutorial.bottomCardImages3[index].setBackgroundResource(R.drawable.card_select_f_1);
                    if (tutorial.bunchHand3 != null) {
                        tutorial.bunchHand3.clearAnimation();
                        tutorial.bunchHand3.setVisibility(View.INVISIBLE);
                    }
                } else if (index == 2) {
                    tutorial.bottomCardImages3[index].setBackgroundResource(R.drawable.card_select_k_1);
                    if (tutorial.bunchHand3 != null) {
                        tutorial.bunchHand3.clearAnimation();
                        tutorial.bunchHand3.setVisibility(View.INVISIBLE);
                    }
                    tutorial.showHandPointer(2);
                }
            }
        }
    }
}
