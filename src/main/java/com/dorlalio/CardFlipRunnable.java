/*
 * Defers one of two UI actions chosen by kind. Kind 0 passes a view, false and the index to the
 * bottom sheet behaviour's OooOooo, and kind 1 reveals one video poker card. Each constructor
 * fixes kind together with what it stores, so the casts in run match the stored types.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.json.JSONArray;

public final class CardFlipRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object data;
    public final int kind;

    public CardFlipRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.kind = 0;
        this.target = bottomSheetBehavior;
        this.data = view;
        this.index = i;
    }

    public CardFlipRunnable(VideoPoker videoPoker, int i, JSONArray jSONArray) {
        this.kind = 1;
        this.target = videoPoker;
        this.index = i;
        this.data = jSONArray;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                View view = (View) data;
                bottomSheetBehavior.OooOooo(view, false, this.index);
                break;
            // Only kind 1 reaches here; the sound plays first, then the card string at index picks
            // the drawable. A JSON read error or an index beyond cardFaceViews is printed and
            // swallowed, leaving the card's old background.
            default:
                VideoPoker videoPoker = (VideoPoker) target;
                try {
                    videoPoker.sound.playSound(17);
                    ImageView[] views = videoPoker.cardFaceViews;
                    views[this.index].setBackgroundResource(VideoPoker.getCardDrawableId(videoPoker, ((JSONArray) data).getString(this.index)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
