// Stand-in for com.google.android.material.datepicker.OooO0oo, an obfuscated Material date picker callback.
package com.google.android.material.datepicker;

/** A date picker callback. */
public interface OooO0oo {
    void OooO0O0();
}
