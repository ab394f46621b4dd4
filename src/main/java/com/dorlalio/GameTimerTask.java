/*
 * Timer task run on the Timer's background thread, with kind picking the job. Most kinds only post
 * a UI runnable tagged with a code. Kind 5 runs a countdown itself: it lowers progressValue by
 * progressStep each tick, and when that reaches zero it cancels countdownTimer3 and posts the
 * timeout update. Each tick also advances elapsedTicks toward seconds and posts a redraw.
 */
package com.dorlalio;

import java.util.Timer;
import java.util.TimerTask;

public final class GameTimerTask extends TimerTask {
    public final PlayingActivity activity;
    public final int kind;

    public GameTimerTask(PlayingActivity a, int kind) { this.kind = kind; activity = a; }

    @Override
    public final void run() {
        switch (kind) {
            // UI work is passed to runOnUiThread because run executes off the main thread.
            case 0: { PlayingActivity a = activity; a.runOnUiThread(new QueuedTask(this, 5)); break; }
            case 1: { PlayingActivity a = activity; a.runOnUiThread(new QueuedTask(this, 6)); break; }
            case 2: { PlayingActivity a = activity; a.runOnUiThread(new QueuedTask(this, 7)); break; }
            case 3: { PlayingActivity a = activity; a.runOnUiThread(new QueuedTask(this, 8)); break; }
            case 4: { PlayingActivity a = activity; a.runOnUiThread(new TaskDispatcher2(this, 11)); break; }
            case 5: {
                PlayingActivity a = activity;
                // Example: progressValue 1.0 with step 0.01 reaches zero on the 100th tick.
                a.progressValue -= a.progressStep;
                if (a.progressValue <= 0.0f) {
                    a.awaitingDraw = false;
                    Timer t1 = a.countdownTimer3;
                    // Cancelling from inside the task stops later runs, but this tick still
                    // finishes and posts the redraw below.
                    if (t1 != null) { t1.cancel(); a.countdownTimer3 = null; }
                    a.runOnUiThread(new PlayingViewUpdater(this, 0));
                }
                // Every 10 ticks one second of the countdown has passed
                a.elapsedTicks++;
                if (a.elapsedTicks >= 10) {
                    a.elapsedTicks = 0;
                    a.countdownSeconds--;
                    // Draw waiting ends once three seconds or fewer remain.
                    if (a.awaitingDraw && a.countdownSeconds <= 3) a.awaitingDraw = false;
                    // This prompt fires at most once per second, only under ten seconds, on the
                    // player's turn, and with no icon visible.
                    if (a.countdownSeconds < 10 && a.awaitingDraw && a.isMyTurn && !a.isAnyIconVisible()) a.runOnUiThread(new PlayingViewUpdater(this, 1));
                }
                a.runOnUiThread(new PlayingViewUpdater(this, 2));
                break;
            }
            default: { PlayingActivity a = activity; a.runOnUiThread(new TaskDispatcher2(this, 13)); break; }
        }
    }
}
