package com.dorlalio;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key of the "Lock" dialog (AppState.showDialog): the dialog can't be backed out of, so back
 * closes the dialog and the screen behind it.
 */
public final class KeyListener implements DialogInterface.OnKeyListener {
    public final Activity activity;

    public KeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        dialog.dismiss();
        activity.finish();
        return true;
    }
}
