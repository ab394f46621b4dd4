/*
 * Returns one of fifteen j8 arrays from com.applovin.impl, chosen by the mode fixed at
 * construction. Modes 0 through 13 each map to one class's static factory, and any other value,
 * including negatives, falls through to xc.
 */
package com.dorlalio;

/**
 * Supplies the {@link com.applovin.impl.j8} array chosen by {@code mode}.
 */
public final class AdFormatProvider implements com.applovin.impl.n8 {

    public final int mode;

    public AdFormatProvider(final int mode) {
        this.mode = mode;
    }

    /**
     * The mapping from case number to source is fixed, so renumbering a case changes which array
     * every existing caller receives.
     */
    @Override
    public final com.applovin.impl.j8[] a() {
        switch (mode) {
            case 0:
                return com.applovin.impl.cp.OooO00o();
            case 1:
                return com.applovin.impl.d9.OooO00o();
            case 2:
                return com.applovin.impl.gg.OooO00o();
            case 3:
                return com.applovin.impl.i.OooO00o();
            case 4:
                return com.applovin.impl.i9.OooO00o();
            case 5:
                return com.applovin.impl.ii.OooO00o();
            case 6:
                return com.applovin.impl.j0.OooO00o();
            case 7:
                return com.applovin.impl.l.OooO00o();
            case 8:
                return com.applovin.impl.lr.OooO00o();
            case 9:
                return com.applovin.impl.n8.OooO00o();
            case 10:
                return com.applovin.impl.nf.OooO00o();
            case 11:
                // Case 11 calls a differently named factory on of than the other cases use.
                return com.applovin.impl.of.OooO0O0();
            case 12:
                return com.applovin.impl.q0.OooO00o();
            case 13:
                return com.applovin.impl.u8.OooO00o();
            default:
                return com.applovin.impl.xc.OooO00o();
        }
    }
}
