package com.dorlalio;

import android.app.Activity;

/** The loading dialog as the leaderboard names it (see ActivityHelper). */
public final class ProgressLoader extends ActivityHelper {

    public ProgressLoader(Activity activity) {
        super(activity);
    }
}
