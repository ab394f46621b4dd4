/*
 * Handles the chip animations of two games in one listener: kind 0 comes from the SlotMachine
 * constructor and kind 1 from the VideoPoker one. On start, the view at index is shown. On end,
 * only the listener for the last index triggers the win-chip display, so each animated view needs
 * its own listener carrying its index. The slot machine path also clears every flying chip image,
 * and the poker path hides each particle view as its animation ends.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

// ─────────────────────────────────────────────────────────────────────────────
// Animator listeners
// ─────────────────────────────────────────────────────────────────────────────

public final class ReelAnimationListener implements android.animation.Animator.AnimatorListener {
    /**
     * Set to 0 for the slot machine and 1 for video poker; it selects the branch in
     * onAnimationStart and onAnimationEnd.
     */
    public final int kind;
    public final long chips1;
    public final long chips2;
    public final int index;
    public final BaseActivity activity;
    /**
     * Always 0 for the slot machine kind; for video poker it is passed on to showWinChips.
     */
    public final int winType;

    public ReelAnimationListener(SlotMachine slotMachine, int index, long chips1, long chips2) {
        kind = 0;
        activity = slotMachine;
        this.index = index;
        winType = 0;
        this.chips1 = chips1;
        this.chips2 = chips2;
    }

    public ReelAnimationListener(int index, int winType, long chips1, long chips2, VideoPoker videoPoker) {
        kind = 1;
        this.index = index;
        this.chips1 = chips1;
        this.chips2 = chips2;
        this.winType = winType;
        activity = videoPoker;
    }

    // AnimatorListener — cancel / repeat are no-ops for both
    @SuppressWarnings("unused")
    private void handleStart(android.animation.Animator animation) {}
    @SuppressWarnings("unused")
    private void handleCancel(android.animation.Animator animation) {}
    @SuppressWarnings("unused")
    private void handleRepeat(android.animation.Animator animation) {}
    @SuppressWarnings("unused")
    private void handleEnd(android.animation.Animator animation) {}

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {}
    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        switch (this.kind) {
            case 0:
                SlotMachine slotMachine = (SlotMachine) this.activity;
                // winType is always 0 for this kind, so the index test alone decides. Only the
                // listener for the last chip adds the chips and then clears every chip image.
                if (this.index == slotMachine.flyingChips.length - 1 && this.winType == 0) {
                    slotMachine.showAddChipsAnimation(this.chips1, this.chips2);
                    for (ImageView imgView : slotMachine.flyingChips) {
                        imgView.setImageResource(0);
                    }
                }
                return;
            default:
                // Any kind other than 0 is handled as video poker.
                VideoPoker videoPoker = (VideoPoker) this.activity;
                ImageView imageView = videoPoker.particleViews[this.index];
                // Each particle view drops any leftover view animation and is hidden; the view at
                // the last index then shows the win chips.
                if (imageView != null && imageView.getAnimation() != null) {
                    videoPoker.particleViews[this.index].clearAnimation();
                }
                videoPoker.particleViews[this.index].setVisibility(View.GONE);
                if (this.index == videoPoker.particleViews.length - 1) {
                    VideoPoker.showWinChips(this.winType, this.chips1, this.chips2, videoPoker);
                }
                return;
        }
    }
    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {}
    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        switch (this.kind) {
            case 0:
                ((SlotMachine) this.activity).flyingChips[this.index].setVisibility(View.VISIBLE);
                return;
            default:
                ((VideoPoker) this.activity).particleViews[this.index].setVisibility(View.VISIBLE);
                return;
        }
    }
}
