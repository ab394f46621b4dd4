/*
 * Callback contract: one hook receives a Typeface and a boolean flag, the other a failure int
 * code.
 */
package com.dorlalio;

import android.graphics.Typeface;

public abstract class FontRetrievalCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean z);
    public abstract void onFontRetrievalFailed(int i);
}
