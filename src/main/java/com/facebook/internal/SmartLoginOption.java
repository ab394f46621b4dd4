/*
 * Enum of three options carrying the long values 0, 1 and 2 in OooO0oO, with OooO0oo holding an
 * EnumSet of all of them.
 */
package com.facebook.internal;

import com.dorlalio.Preconditions2;

import java.util.EnumSet;

public enum SmartLoginOption {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);
    
    /**
     * Filled in the static block, which runs after the constants have been created.
     */
    public static final EnumSet OooO0oo;
    
    public final long OooO0oO;

    static {
        EnumSet set = EnumSet.allOf(SmartLoginOption.class);
        Preconditions2.checkNotNullExpressionValue(set, "allOf(SmartLoginOption::class.java)");
        OooO0oo = set;
    }

    private SmartLoginOption(long value) {
        this.OooO0oO = value;
    }

}
