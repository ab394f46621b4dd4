package com.dorlalio;

import android.view.View;

/**
 * Watches an activity's text fields for the app-events user matching: SwitchRunnable3 26 hands it
 * each text field that gains or loses focus. Analytics drops events here, so no field is read.
 */
public final class EditTextFocusHelper {
    public void handleFocus(View view) {
    }
}
