/*
 * When its timer fires, posts a SwitchRunnable built from this task to the mode's UI thread, so
 * that work runs there instead of on the Timer thread.
 */
package com.dorlalio;

import java.util.TimerTask;

public final class KnockOutModeTask extends TimerTask {
    public final KnockOutMode mode;
    public final int position;

    public KnockOutModeTask(KnockOutMode mode, int position) {
        this.mode = mode;
        this.position = position;
    }

    @Override
    public final void run() {
        mode.runOnUiThread(new SwitchRunnable(this, 24));
    }
}
