/*
 * Drives the per-step effects of the chip reveal and count animations for the magic box, count
 * text and daily bonus screens. Starting a step makes its chip visible. The last chip of a
 * sequence also shakes a header image, and on the magic box it counts the chip balance up. For
 * count text, start and end toggle animationDisabled, and end reports to the attached formatter.
 * Ending the last step closes the magic box, or on the daily bonus hands control to the ad manager
 * on the UI thread. Cancel and repeat do no work in any mode.
 */
package com.dorlalio;

import android.view.View;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Message;

import java.text.DecimalFormat;

import utils.CountAnimationTextView;

/**
 * One listener serves three animations, chosen by mode: 0 magic box chip (BoxAnimationStarter), 1
 * count text (CountAnimationTextView), and any other value daily bonus (AnimationStarter). The
 * target must match the mode, otherwise the casts throw ClassCastException.
 */
public final class MultiAnimatorListener implements Animator.AnimatorListener {

    public final int mode;

    public final Object target;

    public MultiAnimatorListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private void onBoxAnimationCancel(Animator animator) {
    }

    private void onCountAnimationCancel(Animator animator) {
    }

    private void onBonusAnimationCancel(Animator animator) {
    }

    private void onBoxAnimationRepeat(Animator animator) {
    }

    private void onCountAnimationRepeat(Animator animator) {
    }

    private void onBonusAnimationRepeat(Animator animator) {
    }

    /**
     * With ValueAnimator, cancel() is followed by onAnimationEnd, so a cancelled last step still
     * runs the end work below.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                BoxAnimationStarter launcher = (BoxAnimationStarter) this.target;
                // Only the last chip closes the box. With five chip views, index 4 does the work
                // and indices 0 to 3 just return.
                if (launcher.index == launcher.box.chipViews.length - 1) {
                    if (PlayingActivity.uiHandler != null) {
                        Message message = new Message();
                        message.what = 889;
                        PlayingActivity.uiHandler.sendMessage(message);
                    }
                    launcher.box.finish();
                    // Called right after finish() so the closing uses these transition animations
                    // instead of the default ones.
                    launcher.box.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                } else {
                    return;
                }
            case 1:
                CountAnimationTextView aniText = (CountAnimationTextView) this.target;
                // Clears the flag that onAnimationStart set, so it is true only while the count
                // runs.
                aniText.animationDisabled = false;
                CountAnimationListener numberFormat = aniText.valueFormatter;
                if (numberFormat != null) {
                    aniText.animator.getAnimatedValue();
                    // onCountEnd runs only when a valueFormatter is attached; the magic box
                    // attaches one when it starts its count.
                    numberFormat.onCountEnd();
                    return;
                }
                return;
            default:
                AnimationStarter bonusState = (AnimationStarter) this.target;
                int i = bonusState.index;
                DailyBonus dailyBonus = bonusState.bonus;
                if (i == dailyBonus.chipImages.length - 1) {
                    AdManager2 adManager = AdManager2.getInstance();
                    DashboardRunnableTask task = new DashboardRunnableTask(this, 18);
                    adManager.getClass();
                    // The ad manager, the bonus screen and a DashboardRunnableTask bound to this
                    // listener are passed to a runnable run on the bonus screen's UI thread.
                    dailyBonus.runOnUiThread(new com.facebook.login.OooO0O0(adManager, 2, dailyBonus, task));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                BoxAnimationStarter launcher = (BoxAnimationStarter) obj;
                // Each step reveals its own chip when its animation begins.
                launcher.box.chipViews[launcher.index].setVisibility(View.VISIBLE);
                int i = launcher.index;
                Activity_MagicBox magicBox = launcher.box;
                if (i == magicBox.chipViews.length - 1) {
                    // The shake runs for 1000 ms through offsets of up to 25 pixels to either side
                    // and ends back at 0.
                    ObjectAnimator.ofFloat(magicBox.binding.imageView, "translationX", 0.0f, 15.0f, -15.0f, 25.0f, -25.0f, 10.0f, -10.0f, 4.0f, -6.0f, 0.0f).setDuration(1000).start();
                    Activity_MagicBox magicBox2 = launcher.box;
                    long j = launcher.price;
                    long j2 = magicBox2.appState.chips;
                    magicBox2.getClass();
                    try {
                        // the count animation works on ints only
                        boolean min = j >= -2147483648L && j <= 2147483647L;
                        // If the price or the balance falls outside int range, numberFormat is
                        // cleared and the balance is shown formatted with no count. Otherwise it
                        // counts from the balance minus the price up to the balance. For example,
                        // a balance of 10000 and a price of 2500 count from 7500 to 10000 over
                        // 1000 ms, with thousands separators.
                        if (!(j2 >= -2147483648L && j2 <= 2147483647L) || !min) {
                            magicBox2.chipsText.numberFormat = null;
                            magicBox2.chipsText.setText(magicBox2.appState.formatCount(magicBox2.appState.chips));
                        } else {
                            magicBox2.chipsText.numberFormat = new DecimalFormat("###,###,###");
                            magicBox2.chipsText.animator.setDuration(1000);
                            magicBox2.chipsText.animateCount((int) (j2 - j), (int) j2);
                            // This valueFormatter makes mode 1's onAnimationEnd call onCountEnd
                            // when the count stops.
                            magicBox2.chipsText.valueFormatter = new DashboardRunnableTask(magicBox2, 6);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                CountAnimationTextView aniText = (CountAnimationTextView) obj;
                aniText.animationDisabled = true;
                if (aniText.valueFormatter != null) {
                    aniText.animator.getAnimatedValue();
                    return;
                }
                return;
            default:
                AnimationStarter animatedState = (AnimationStarter) obj;
                animatedState.bonus.chipImages[animatedState.index].setVisibility(View.VISIBLE);
                int i2 = animatedState.index;
                DailyBonus dailyBonus = animatedState.bonus;
                if (i2 == dailyBonus.chipImages.length - 1) {
                    // The daily bonus shakes its title image with the same offsets and 1000 ms
                    // duration as the magic box, but has no count step.
                    ObjectAnimator.ofFloat(dailyBonus.binding.titleImage, "translationX", 0.0f, 15.0f, -15.0f, 25.0f, -25.0f, 10.0f, -10.0f, 4.0f, -6.0f, 0.0f).setDuration(1000).start();
                    return;
                }
                return;
        }
    }
}
