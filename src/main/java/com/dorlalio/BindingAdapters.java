package com.dorlalio;

import android.widget.TextView;

/**
 * Binding adapter HeaderListBinding applies to its header texts: the game typeface.
 */
public final class BindingAdapters {

    public static void styleText(TextView textView) {
        TableTextBindings.applyTypeface(textView);
    }
}
