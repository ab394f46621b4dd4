// Stand-in for androidx.activity.FullyDrawnReporter (AAR activity), under the obfuscated field names used.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reports the activity fully drawn once no reporter holds it back. */
public final class FullyDrawnReporter {
    /** Lock for the fields below. */
    public final Object OooO0OO = new Object();
    /** Reports fully drawn to the activity. */
    public final Function0<Unit> OooO0O0;
    /** Reporters still holding the report back. */
    public int OooO0Oo;
    /** Whether a report is posted. */
    public boolean OooO0o0;
    /** Whether fully drawn has been reported. */
    public boolean OooO0o;
    private final List<Function0<Unit>> onReportCallbacks = new ArrayList<>();

    public FullyDrawnReporter(Function0<Unit> reportFullyDrawn) {
        this.OooO0O0 = reportFullyDrawn;
    }

    /** Marks fully drawn as reported and runs the waiting callbacks. */
    public void fullyDrawnReported() {
        synchronized (OooO0OO) {
            OooO0o = true;
            for (Function0<Unit> callback : onReportCallbacks) {
                callback.invoke();
            }
            onReportCallbacks.clear();
        }
    }
}
