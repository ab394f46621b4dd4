/*
 * Holds two TextView references in public fields, each null until assigned.
 */
package com.dorlalio;

import android.widget.TextView;

public final class TwoTextHolder {
   public TextView textView1;
   public TextView textView2;
}
