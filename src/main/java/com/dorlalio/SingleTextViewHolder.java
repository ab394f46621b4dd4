/*
 * Caches the single TextView of a one-text list row.
 */
package com.dorlalio;

import android.widget.TextView;

public final class SingleTextViewHolder {

    public TextView text;
}
