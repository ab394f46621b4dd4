/*
 * Handles key presses on a dialog owned by PlayingActivity. A back press finishes the activity
 * with an exit animation only when this listener allows it and the activity's settings mark an
 * exit as pending. Every other key, and any back press that doesn't meet both conditions, returns
 * false so the dialog handles it as usual.
 */
package com.dorlalio;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final boolean allowFinish;
    public final PlayingActivity activity;

    public BackKeyListener(PlayingActivity activity, boolean allowFinish) {
        this.activity = activity;
        this.allowFinish = allowFinish;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PlayingActivity activity = this.activity;
            boolean wasPending = activity.settings.exitPending;
            activity.isFinishing();
            // The flag is cleared before finishing, so the later call for the same back press sees
            // it false and doesn't finish the activity again.
            if (allowFinish && activity.settings.exitPending) {
                activity.settings.exitPending = false;
                activity.finish();
                activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return true;
            }
        }
        return false;
    }
}
