/*
 * Runs one tutorial action chosen by the step number fixed at construction, on whichever thread
 * executes it. Steps 0, 1, 3, 5 and 6, and any step outside 0 to 8, pass this runnable to the
 * tutorial's runOnUiThread inside a SwitchRunnable or QueuedTask with a fixed code. Steps 2 and 4
 * stop animations and hide tutorial views directly, and step 4 then calls scheduleDotAnim. Steps 7
 * and 8 hide a hand and a yellow border where present, empty animHandler3's queue and post the
 * next TutorialAnimationTask half a second later.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;

public final class DelayedTutorialRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 to 8 takes the default branch.
     */
    public final int step;
    public final New_tutorial tutorial;

    public DelayedTutorialRunnable(New_tutorial newTutorial, int i) {
        this.step = i;
        this.tutorial = newTutorial;
    }

    @Override // java.lang.Runnable
    public final void run() {
        New_tutorial newTutorial = this.tutorial;
        switch (this.step) {
            case 0:
                SwitchRunnable switchRunnable = new SwitchRunnable(this, 29);
                newTutorial.runOnUiThread(switchRunnable);
                return;
            case 1:
                QueuedTask task = new QueuedTask(this, 0);
                newTutorial.runOnUiThread(task);
                return;
            case 2:
                // Stops any attached animation before hiding, since a view with a running
                // animation can still be drawn after setVisibility.
                if (newTutorial.spreadImage2.getAnimation() != null) {
                    newTutorial.spreadImage2.clearAnimation();
                }
                newTutorial.spreadImage2.setVisibility(View.INVISIBLE);
                View view = newTutorial.bunchHand2;
                // bunchHand2 may be null, so it is cleared and hidden only when present; either
                // way the step ends here.
                if (view != null) {
                    view.clearAnimation();
                    newTutorial.bunchHand2.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 3:
                QueuedTask task2 = new QueuedTask(this, 1);
                newTutorial.runOnUiThread(task2);
                return;
            case 4:
                if (newTutorial.hitImage5.getAnimation() != null) {
                    newTutorial.hitImage5.clearAnimation();
                }
                newTutorial.hitImage5.setVisibility(View.INVISIBLE);
                // After hiding the hit image, step 4 continues by passing 41 to scheduleDotAnim.
                newTutorial.scheduleDotAnim(41);
                return;
            case 5:
                QueuedTask task3 = new QueuedTask(this, 2);
                newTutorial.runOnUiThread(task3);
                return;
            case 6:
                QueuedTask task4 = new QueuedTask(this, 3);
                newTutorial.runOnUiThread(task4);
                return;
            case 7:
                View view2 = newTutorial.bunchHand2;
                if (view2 != null) {
                    view2.clearAnimation();
                    newTutorial.bunchHand2.setVisibility(View.INVISIBLE);
                }
                View view3 = newTutorial.yellowBorder2;
                if (view3 != null) {
                    view3.clearAnimation();
                    newTutorial.yellowBorder2.setVisibility(View.INVISIBLE);
                }
                Handler handler = newTutorial.animHandler3;
                if (handler != null) {
                    // Dropping every pending callback and message first keeps earlier queued
                    // animation steps from firing alongside the new one.
                    handler.removeCallbacksAndMessages(null);
                }
                // Queues TutorialAnimationTask with arguments 1 and 0 to run 500 ms later; step 8
                // does the same with 2 and 0.
                handler.postDelayed(new TutorialAnimationTask(newTutorial, 1, 0), 500L);
                return;
            case 8:
                View view4 = newTutorial.bunchHand3;
                if (view4 != null) {
                    view4.clearAnimation();
                    newTutorial.bunchHand3.setVisibility(View.INVISIBLE);
                }
                View view5 = newTutorial.yellowBorder3;
                if (view5 != null) {
                    view5.clearAnimation();
                    newTutorial.yellowBorder3.setVisibility(View.INVISIBLE);
                }
                Handler handler2 = newTutorial.animHandler3;
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                }
                handler2.postDelayed(new TutorialAnimationTask(newTutorial, 2, 0), 500L);
                return;
            // Any step other than 0 to 8 lands here and queues QueuedTask code 4 on the UI thread.
            default:
                QueuedTask task5 = new QueuedTask(this, 4);
                newTutorial.runOnUiThread(task5);
                return;
        }
    }
}
