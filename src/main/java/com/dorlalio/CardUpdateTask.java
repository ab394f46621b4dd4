/*
 * Finishes a card move onto the open pile in two steps. Kind 0 posts a copy of itself with kind 1
 * to the UI thread. That step hides the back icon and pops cardName off animatingCards if it is
 * the last entry. It then shows the new last entry on bunchOpenCards, shows the target view, and
 * resets the hand row of mySeat or centerPileId as CardRevealTask does.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class CardUpdateTask implements Runnable {
    public final PlayingActivity activity;
    public final int kind;

    public CardUpdateTask(PlayingActivity a, String n, ImageView v, int i, int kind) { this.kind = kind; activity = a; cardName = n; view = v; index = i; }
    public final String cardName; public final ImageView view; public final int index;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Re-posts itself onto the UI thread as the update step
                PlayingActivity x = activity; x.runOnUiThread(new CardUpdateTask(x, cardName, view, index, 1));
                break;
            }
            default: {
                PlayingActivity x = activity;
                if (x.backIcon.getAnimation() != null) x.backIcon.clearAnimation();
                x.backIcon.setVisibility(View.GONE);
                ArrayList<String> animCards = x.animatingCards;
                if (animCards.size() > 0) {
                    // Only a matching last element is removed; a different last card leaves the
                    // list unchanged and is shown again.
                    if (((String) animCards.get(animCards.size() - 1)).equals(cardName)) animCards.remove(animCards.size() - 1);
                    // If the removal just emptied the list, the pile image is left as it was; the
                    // blank card is set only when the list was already empty.
                    if (animCards.size() > 0) x.bunchOpenCards.setImageResource(x.getCardImageResource(animCards.get(animCards.size() - 1)));
                } else x.bunchOpenCards.setImageResource(R.drawable.blankcard);
                view.setVisibility(View.VISIBLE);
                if (index == x.mySeat) {
                    ImageView[] imgs = x.cardImagesA;
                    for (ImageView v : imgs) v.setVisibility(View.GONE);
                    // Shows images 0 to countMine-1, capped by the array length, after hiding them
                    // all.
                    for (int i = 0; i <= x.countMine - 1 && i < imgs.length; i++) imgs[i].setVisibility(View.VISIBLE);
                } else if (index == x.centerPileId) {
                    ImageView[] imgs = x.cardImagesB;
                    for (ImageView v : imgs) v.setVisibility(View.GONE);
                    for (int i = 0; i <= x.cardsRemaining - 1 && i < imgs.length; i++) imgs[i].setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
