/*
 * Holds two four-slot atomic reference arrays and fixed per-slot minimum and maximum values, each
 * minimum below its maximum.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ThresholdTable {
    public final AtomicReferenceArray firstSlots = new AtomicReferenceArray(4);
    public final AtomicReferenceArray secondSlots = new AtomicReferenceArray(4);

    public static final int[] minValues = {4000, 4000, 200, 200};
    public static final int[] maxValues = {8000, 8000, 2000, 2000};
}
