/*
 * Drives the reward-collect effect of several flying chip views, with one listener per chip index.
 * Kind 0 works on the lobby Dashboard and any other kind on a PlayingActivity. Each chip is shown
 * when its animator starts and hidden when it ends. Only the last index in flyingChips triggers
 * the shared work: at start a horizontal shake of the chips layout plus the counter animation, and
 * at end the move to the next reward slot. The slot move writes rewardIndex and rewardTimeMillis
 * on the shared AppState and restarts the countdown from them.
 */
package com.dorlalio;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import org.json.JSONException;

public final class RewardTimerAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 casts target to Dashboard and anything else to PlayingActivity. A mismatched target throws
     * ClassCastException.
     */
    public final int kind;

    public final BaseActivity target;
    /**
     * This chip's position in the target's flyingChips array. It must be a valid index there.
     */
    public final int index;
    /**
     * Passed to animateChips as the first argument, with the current AppState chips as the second.
     */
    public final long amount;

    private final void animatorHookA(Animator animator) {
    }

    private final void animatorHookB(Animator animator) {
    }

    private final void animatorHookC(Animator animator) {
    }

    private final void animatorHookD(Animator animator) {
    }

    /**
     * The argument order differs from the field order: index comes first, then kind, amount and
     * target.
     */
    public RewardTimerAnimatorListener(int index, int kind, long amount, BaseActivity target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.amount = amount;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final int index = this.index;
        final BaseActivity target = this.target;
        switch (kind) {
            case 0:
                final Dashboard dashboard = (Dashboard) target;
                dashboard.flyingChips[index].setVisibility(View.VISIBLE);
                // Only the last chip's start runs the shake and the count, so each happens once
                // per effect rather than once per chip.
                if (index == dashboard.flyingChips.length - 1) {
                    // The translationX keyframes swing the layout up to 25 pixels to either side
                    // and settle back at 0 within 1000 ms.
                    ObjectAnimator.ofFloat(dashboard.binding.chipsLayout, "translationX", 0.0f, 15.0f, -15.0f, 25.0f, -25.0f, 10.0f, -10.0f, 4.0f, -6.0f, 0.0f).setDuration(1000L).start();
                    dashboard.animateChips(amount, dashboard.appState.chips);
                    return;
                }
                return;
            default:
                final PlayingActivity playingActivity = (PlayingActivity) target;
                playingActivity.flyingChips[index].setVisibility(View.VISIBLE);
                if (index == playingActivity.flyingChips.length - 1) {
                    ObjectAnimator.ofFloat(playingActivity.chipsLayout, "translationX", 0.0f, 15.0f, -15.0f, 25.0f, -25.0f, 10.0f, -10.0f, 4.0f, -6.0f, 0.0f).setDuration(1000L).start();
                    final PlayingActivity playingActivity2 = (PlayingActivity) target;
                    playingActivity2.animateChips(amount, playingActivity2.appState.chips, 0);
                }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            case 0:
                final Dashboard dashboard = (Dashboard) target;
                // Only the last chip's end advances the slot. Earlier chips just hide themselves
                // below.
                if (index == dashboard.flyingChips.length - 1) {
                    try {
                        final AppState appState = dashboard.appState;
                        // The index is incremented before the bound check. With 3 slots, an index
                        // of 2 becomes 3, fails the check and wraps to 0, which starts a new
                        // cycle.
                        if (++appState.rewardIndex >= appState.rewardSlots.length()) {
                            dashboard.appState.rewardIndex = 0;
                            for (int i = 0; i < dashboard.appState.rewardSlots.length(); ++i) {
                                final Object[] array = new Object[2];
                                final int int1 = dashboard.appState.rewardSlots.getJSONObject(i).getInt("time");
                                // The time value is in minutes. For time 5 this gives n = 5 and a
                                // remainder of 0, so the label reads 05:00.
                                final int n = int1 * 60 / 60;
                                array[0] = n;
                                array[1] = int1 * 60 % 60;
                                final String format = String.format("%02d:%02d", array);
                                final Dialog rewardDialog = dashboard.rewardDialog;
                                // Slot labels are written only while the reward dialog is open.
                                // Otherwise the wrap still happens and the texts are left as they
                                // are.
                                if (rewardDialog != null && rewardDialog.isShowing()) {
                                    dashboard.rewardTimeTexts[i].setText(format);
                                    dashboard.rewardAmountTexts[i].setText(dashboard.appState.rewardSlots.getJSONObject(i).getLong("rewards") + " Chips");
                                }
                            }
                        }
                        final AppState appState2 = dashboard.appState;
                        // Converts minutes to milliseconds using the slot at the new rewardIndex:
                        // time 5 gives 5 * 60 * 1000 = 300000 ms.
                        appState2.rewardTimeMillis = (long) (appState2.rewardSlots.getJSONObject(appState2.rewardIndex).getLong("time") * 60) * 1000L;
                        final AppState appState3 = dashboard.appState;
                        final int rewardIndex = appState3.rewardIndex;
                        // startTimer gets the duration just stored on AppState, so the timer and
                        // the stored value agree.
                        dashboard.startTimer(appState3.rewardTimeMillis);
                        dashboard.binding.rewardLayout.setEnabled(true);
                        dashboard.binding.rewardTimerText.setEnabled(true);
                    } catch (final JSONException ex) {
                        ex.getMessage();
                    }
                }
                // Every chip, last or not, hides at the end of its own animation.
                dashboard.flyingChips[index].setVisibility(View.INVISIBLE);
                break;
            default:
                final PlayingActivity playingActivity = (PlayingActivity) target;
                if (index == playingActivity.flyingChips.length - 1) {
                    try {
                        final AppState appState = playingActivity.appState;
                        if (++appState.rewardIndex >= appState.rewardSlots.length()) {
                            playingActivity.appState.rewardIndex = 0;
                            for (int j = 0; j < playingActivity.appState.rewardSlots.length(); ++j) {
                                final Object[] array2 = new Object[2];
                                final int int2 = playingActivity.appState.rewardSlots.getJSONObject(j).getInt("time");
                                final int n2 = int2 * 60 / 60;
                                array2[0] = n2;
                                array2[1] = int2 * 60 % 60;
                                final String format2 = String.format("%02d:%02d", array2);
                                playingActivity.appState.rewardSlots.getJSONObject(j).getLong("rewards");
                                // Unlike the lobby case, the in-game slot labels are rewritten on
                                // every wrap, with no check that a dialog is showing.
                                playingActivity.rewardTimeTexts[j].setText(format2);
                                playingActivity.rewardAmountTexts[j].setText(playingActivity.appState.rewardSlots.getJSONObject(j).getLong("rewards") + " Chips");
                            }
                        }
                        final AppState appState2 = playingActivity.appState;
                        appState2.rewardTimeMillis = (long)(appState2.rewardSlots.getJSONObject(appState2.rewardIndex).getLong("time") * 60) * 1000L;
                        final AppState appState3 = playingActivity.appState;
                        final int rewardIndex = appState3.rewardIndex;
                        // startRewardTimer gets the same millisecond value that the lobby timer is
                        // given next.
                        playingActivity.startRewardTimer(appState3.rewardTimeMillis);
                        // The lobby's timer counts the new slot too (it keeps the time the next table starts from).
                        if (Dashboard.instance != null) {
                            Dashboard.instance.startTimer(appState3.rewardTimeMillis);
                        }
                        playingActivity.rewardLayout.setEnabled(true);
                        playingActivity.rewardTimerText.setEnabled(true);
                    } catch (final JSONException ex2) {
                        // The error is printed, and as in the lobby case rewardIndex has already
                        // advanced.
                        ex2.printStackTrace();
                    }
                }
                playingActivity.flyingChips[index].setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        final int kind = this.kind;
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        final int kind = this.kind;
    }
}
