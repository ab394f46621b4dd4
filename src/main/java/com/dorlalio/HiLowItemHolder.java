/*
 * Caches a row's TextView so HiLowListAdapter reuses recycled rows without lookups.
 */
package com.dorlalio;

import android.widget.TextView;

public final class HiLowItemHolder {
   public TextView textView;
}
