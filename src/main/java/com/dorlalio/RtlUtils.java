/*
 * Reports whether a view is laid out right to left.
 */
package com.dorlalio;

import android.view.View;

/** Layout direction helpers. */
public final class RtlUtils {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
