// Stand-in for androidx.activity.result.ActivityResult (AAR activity), under the obfuscated field names used.
package androidx.activity.result;

import android.content.Intent;

/** A result code and data returned by an activity. */
public final class ActivityResult {
    /** Result code. */
    public final int OooO0oO;
    /** Result data. */
    public final Intent OooO0oo;

    public ActivityResult(int resultCode, Intent data) {
        this.OooO0oO = resultCode;
        this.OooO0oo = data;
    }
}
