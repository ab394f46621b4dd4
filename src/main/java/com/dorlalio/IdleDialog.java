package com.dorlalio;

import android.app.Dialog;

/**
 * Owner of the idle ("Knock Knock?") dialog: the app state that styles it, the helper of the
 * activity it shows on, and the dialog last shown.
 */
public final class IdleDialog {
    public static Dialog dialog;
    public Object appState;
    public ActivityHelper activityHelper;
}
