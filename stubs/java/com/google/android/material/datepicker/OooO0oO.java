// Stand-in for com.google.android.material.datepicker.OooO0oO, the obfuscated Material calendar.
package com.google.android.material.datepicker;

/** A calendar that shows days (selector 1) or years (selector 2). */
public class OooO0oO {
    /** The shown selector (calendarSelector). */
    public int OooOO0O = 1;

    /** Shows days or years (setSelector). */
    public void OooO0O0(int selector) {
        OooOO0O = selector;
    }
}
