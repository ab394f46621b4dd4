/*
 * Runs one follow-up action when an animation ends, chosen by actionId, and target is cast to a
 * different type for each id, so the pair passed to the constructor must match. Id 0 swaps the
 * Dashboard knockout button image, 1 chains the DropdownController's next animation, 2 clears the
 * behavior's OooO0oo field, and any other id restarts the VideoPoker pulse.
 */
package com.dorlalio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class AnimatorEndDispatcher extends AnimatorListenerAdapter {
    public final int actionId;
    public final Object target;

    public AnimatorEndDispatcher(Object obj, int id) {
        this.actionId = id;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int id = this.actionId;
        Object obj = this.target;
        switch (id) {
            case 0:
                super.onAnimationEnd(animation);
                ((Dashboard) obj).binding.knockoutButton.setImageResource(R.drawable.btn_knockout_endin);
                return;
            case 1:
                DropdownController newDropdownController = (DropdownController) obj;
                // The next animation is prepared before nextAnimator is read and started.
                newDropdownController.prepareNextAnimation();
                newDropdownController.nextAnimator.start();
                return;
            case 2:
                ((HideBottomViewOnScrollBehavior) obj).OooO0oo = null;
                return;
            default:
                super.onAnimationEnd(animation);
                VideoPoker.startPulseAnimation((VideoPoker) obj);
                return;
        }
    }
}
