/*
 * Holds three TextView references in public fields, each null until assigned.
 */
package com.dorlalio;

import android.widget.TextView;

public final class ThreeTextHolder {
   public TextView textView1;
   public TextView textView2;
   public TextView textView3;
}
