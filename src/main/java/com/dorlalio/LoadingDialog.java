package com.dorlalio;

import android.app.Activity;

/** The loading dialog under the name most screens give it (see ActivityHelper). */
public class LoadingDialog extends ActivityHelper {

    public LoadingDialog(Activity activity) {
        super(activity);
    }
}
