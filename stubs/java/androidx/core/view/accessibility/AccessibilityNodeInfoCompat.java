// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (AAR core), with the obfuscated
// names the code uses.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform AccessibilityNodeInfo. */
public class AccessibilityNodeInfoCompat {
    /** The wrapped node (mInfo). */
    public final AccessibilityNodeInfo OooO00o;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.OooO00o = info;
    }

    /** Adds an action (addAction). */
    public void OooO0O0(AccessibilityActionCompat action) {
        OooO00o.addAction(action.action);
    }

    /** Sets the class name (setClassName). */
    public void OooO0oo(CharSequence className) {
        OooO00o.setClassName(className);
    }

    /** An accessibility action. */
    public static class AccessibilityActionCompat {
        /** The click action (ACTION_CLICK). */
        public static final AccessibilityActionCompat OooO0oO =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

        final AccessibilityNodeInfo.AccessibilityAction action;

        AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
            this.action = action;
        }
    }
}
