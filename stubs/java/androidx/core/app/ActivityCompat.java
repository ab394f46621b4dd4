// Stand-in for androidx.core.app.ActivityCompat (AAR core).
package androidx.core.app;

import android.app.Activity;

/** Activity helpers that hand on to the platform. */
public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
