/*
 * Holds two arrays of the same given length, values and slot elements; the context argument is not
 * kept.
 */
package com.dorlalio;

public final class SlotArrays {

    public final Object[] values;

    public final SlotElement[] slots;

    public SlotArrays(int i, oO00oOO context) {
        this.values = new Object[i];
        this.slots = new SlotElement[i];
    }
}
