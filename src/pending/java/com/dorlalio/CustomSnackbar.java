/*
 * Extends a transient bar with the system accessibility service, fetched once at construction, and
 * a mutable flag for accessibility state. A static array lists two style attributes.
 */
package com.dorlalio;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseTransientBar {
    public static final int[] snackbarAttributes = new int[]{
            R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    public boolean accessibilityEnabled;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        // The parent must be non-null, because the service comes from the parent's context, not
        // the context argument.
        this.accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
