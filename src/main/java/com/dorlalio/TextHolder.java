/*
 * Holds a single TextView reference for reuse.
 */
package com.dorlalio;

import android.widget.TextView;

public final class TextHolder {
    public TextView textView;
}
