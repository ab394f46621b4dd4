// Stand-in for androidx.activity.result.contract.ActivityResultContract (AAR activity).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/** Turns an input into a request intent and a result into an output. */
public abstract class ActivityResultContract<I, O> {
    /** Intent action of a permission request, which the activity asks the platform for directly. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
