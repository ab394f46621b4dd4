package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

/**
 * A pair of values a task or callback is handed. The login screen's holder keeps its startup
 * executor as the primary value and the main-thread handler its results are posted to as the
 * secondary; the idle holder is built on the current screen and shows the
 * idle message there. The crash reporter's holders: the development platform probe (its context)
 * and the stack trace trimmer (filters and backoff as the two values).
 */
public final class FlexibleHolder {

    public Object primaryValue;
    public Object secondaryValue;
    public Context context;

    public FlexibleHolder() {
    }

    public FlexibleHolder(Context context) {
        this.context = context;
    }

    /** The login screen's startup executor: tasks run one at a time on one thread. */
    public FlexibleHolder(int kind) {
        primaryValue = Executors.newSingleThreadExecutor();
        secondaryValue = new Handler(Looper.getMainLooper());
    }

    /** Shows the message in the shared message dialog on the activity. */
    public FlexibleHolder(Activity activity, String message) {
        secondaryValue = activity;
        AppState.getInstance().showDialog(activity, "", activity.getString(R.string.Message), message, 1,
                activity.getString(R.string.OK), "", "", new DialogCallback(0));
    }
}
