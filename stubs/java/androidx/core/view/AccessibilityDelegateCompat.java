// Stand-in for androidx.core.view.AccessibilityDelegateCompat (AAR core).
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Accessibility callbacks of a view, handed on to the view's own handling. */
public class AccessibilityDelegateCompat {
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        host.onInitializeAccessibilityNodeInfo(info.OooO00o);
    }

    /** Obfuscated onPopulateAccessibilityEvent. */
    public void OooO0o0(View host, AccessibilityEvent event) {
        host.onPopulateAccessibilityEvent(event);
    }
}
