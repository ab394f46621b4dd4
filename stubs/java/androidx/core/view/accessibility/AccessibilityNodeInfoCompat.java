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

    /** Adds an action. */
    public void addAction(AccessibilityActionCompat action) {
        OooO00o.addAction(action.action);
    }

    /** Sets the class name. */
    public void setClassName(CharSequence className) {
        OooO00o.setClassName(className);
    }

    /** An accessibility action. */
    public static class AccessibilityActionCompat {
        /** The click action. */
        public static final AccessibilityActionCompat ACTION_CLICK =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

        final AccessibilityNodeInfo.AccessibilityAction action;

        AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
            this.action = action;
        }
    }
}
