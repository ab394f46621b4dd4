package com.dorlalio;

import android.app.Activity;

/** The loading dialog as the playing screen names it (see ActivityHelper). */
public final class DialogHelper extends ActivityHelper {

    public DialogHelper(Activity activity) {
        super(activity);
    }

    /** Shows the two texts joined in the loader. */
    public static void showMessage(String prefix, String text, ActivityHelper loader) {
        loader.showMessage(prefix + text);
    }
}
