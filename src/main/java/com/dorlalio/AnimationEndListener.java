/*
 * Handles the end of an add-chips label animation on one of several screens. kind picks the
 * activity class that target is cast to. That screen's add-chips label is cleared and hidden, and
 * then its chip counter is updated. The lobby and weekly-winner screens hand the follow-up to a
 * runnable on the UI thread. The knockout and video poker screens refresh the counter here,
 * animating it only while the total is below one million; startValue is the size of the change the
 * count animates across.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.Animation;

import java.text.DecimalFormat;

import utils.CountAnimationTextView;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Selects the screen: 0 is Dashboard, 1 is KnockOutMode, 2 is VideoPoker and any other value
     * is Weekly_winner_ownuser. A target of a different class makes the cast in onAnimationEnd
     * throw ClassCastException.
     */
    public final int kind;

    public final BaseActivity target;
    public final long startValue;

    private final void animationHookA(Animation animation) {
    }

    private final void animationHookB(Animation animation) {
    }

    private final void animationHookC(Animation animation) {
    }

    private final void animationHookD(Animation animation) {
    }

    private final void animationHookE(Animation animation) {
    }

    private final void animationHookF(Animation animation) {
    }

    private final void animationHookG(Animation animation) {
    }

    private final void animationHookH(Animation animation) {
    }

    /**
     * The parameter j becomes startValue. Nothing is checked here, so kind and the activity passed
     * in must match as described on kind.
     */
    public AnimationEndListener(BaseActivity dashboard, long j, int kind) {
        this.kind = kind;
        this.target = dashboard;
        this.startValue = j;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        final int kind = this.kind;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        switch (kind) {
            case 0:
                final Dashboard dashboard = (Dashboard) target;
                dashboard.binding.addChipsText.setText("");
                dashboard.binding.addChipsText.setVisibility(View.GONE);
                // SwitchRunnable is built with this listener and the code 16. runOnUiThread runs
                // it at once when already on the UI thread and otherwise posts it.
                dashboard.runOnUiThread(new SwitchRunnable(this, 16));
                return;
            case 1:
                final KnockOutMode knockOutMode = (KnockOutMode) target;
                knockOutMode.addChipsText.setText("");
                knockOutMode.addChipsText.setVisibility(View.GONE);
                final long startValue = this.startValue;
                final long chips = knockOutMode.gameManager.appState.chips;
                // Totals of one million or more skip the count animation and are written once
                // through formatChips below.
                if (chips < 1000000L) {
                    knockOutMode.getClass();
                    try {
                        // The count animation works on int values only
                        if (startValue < -2147483648L || startValue > 2147483647L || chips < -2147483648L || chips > 2147483647L) {
                            final CountAnimationTextView coinCountText = knockOutMode.coinCountText;
                            coinCountText.numberFormat = null;
                            coinCountText.setText(knockOutMode.gameManager.formatChips(knockOutMode.gameManager.appState.chips));
                            return;
                        }
                        final CountAnimationTextView coinCountText2 = knockOutMode.coinCountText;
                        // Example: chips 5000 and startValue 1200 count the label from 3800 up to
                        // 5000 over 1000 ms, with grouping separators.
                        coinCountText2.numberFormat = new DecimalFormat("###,###,###");
                        coinCountText2.animator.setDuration(1000L);
                        coinCountText2.animateCount((int) (chips - startValue), (int) chips);
                        knockOutMode.coinCountText.valueFormatter = new FacebookProfileFetcher(knockOutMode);
                        return;
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
                knockOutMode.coinCountText.setText(knockOutMode.gameManager.formatChips(chips));
                return;
            case 2:
                final VideoPoker videoPoker = (VideoPoker) target;
                videoPoker.addChipsText.setText("");
                videoPoker.addChipsText.setVisibility(View.GONE);
                final VideoPoker videoPoker2 = (VideoPoker) target;
                final long chips2 = videoPoker2.appState.chips;
                if (chips2 < 1000000L) {
                    // Below one million the update goes to VideoPoker.updateChipsCount, with the
                    // change made positive by Math.abs and the current total as the end value.
                    VideoPoker.updateChipsCount(1, 1, Math.abs(this.startValue), videoPoker.appState.chips, videoPoker2);
                    return;
                }
                // Larger totals are written directly as text formatted by AppState.formatChips,
                // with no animation.
                videoPoker2.coinsCountText.setText("" + videoPoker2.appState.formatChips(chips2));
                return;
            default:
                final Weekly_winner_ownuser weekly_winner_ownuser = (Weekly_winner_ownuser) target;
                weekly_winner_ownuser.addChipsText.setText("");
                weekly_winner_ownuser.addChipsText.setVisibility(View.GONE);
                // UiActionTask gets this listener and the code 12 and runs on the UI thread, as in
                // the lobby case.
                weekly_winner_ownuser.runOnUiThread(new UiActionTask(this, 12));
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        final int kind = this.kind;
    }
}
