/*
 * Reacts to animations on the knockout screen, with the type given at construction choosing what
 * happens when an animation ends. Type 0 follows the avatar slide started by SlideAnimationRunner.
 * It hides the previous level's avatar and shows the current one, marks the previous level label
 * completed and the current one selected, then starts a heartbeat on a visible "Play Now" prompt.
 * Any other type empties and hides the added-chips text. Start and repeat events do nothing.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.Animation;

public final class KnockOutAnimationListener implements Animation.AnimationListener {
    public final int type;
    public final KnockOutMode mode;

    public KnockOutAnimationListener(KnockOutMode KnockOutMode, int i) {
        this.type = i;
        this.mode = KnockOutMode;
    }

    private final void ignoreMoveStart(Animation animation) {
    }

    private final void ignoreMoveRepeat(Animation animation) {
    }

    private final void ignoreChipsStart(Animation animation) {
    }

    private final void ignoreChipsRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        int i = this.type;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        int i = this.type;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.type) {
            case 0:
                // Both currentLevel - 1 and currentLevel are used as indexes, so currentLevel must
                // be at least 1 and below the array lengths. For example, currentLevel 2 hides
                // avatar 1 and shows avatar 2.
                this.mode.userAvatars[this.mode.currentLevel - 1].setVisibility(View.INVISIBLE);
                KnockOutMode KnockOutMode = this.mode;
                KnockOutMode.userAvatars[KnockOutMode.currentLevel].setVisibility(View.VISIBLE);
                this.mode.levelLabels[this.mode.currentLevel - 1].setBackgroundResource(R.drawable.level_completed1);
                KnockOutMode KnockOutMode2 = this.mode;
                KnockOutMode2.levelLabels[KnockOutMode2.currentLevel].setBackgroundResource(R.drawable.knock_out_level5_sel);
                this.mode.normalText.setVisibility(View.VISIBLE);
                this.mode.normalText.setText("Play Now");
                this.mode.normalText.startAnimation(this.mode.heartbeatAnim);
                return;
            default:
                // The text is cleared before the view is set to GONE, so a stale amount is not
                // shown when the view is next made visible.
                this.mode.addChipsText.setText("");
                this.mode.addChipsText.setVisibility(View.GONE);
                return;
        }
    }
}
