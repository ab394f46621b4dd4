// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (AAR activity).
package androidx.activity.contextaware;

import android.content.Context;

/** Told when an activity's context becomes available. */
public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
