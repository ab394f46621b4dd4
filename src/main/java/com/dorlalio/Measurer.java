/*
 * Two-step contract: canMeasure tests an object, then measure builds its KeyedCallback.
 */
package com.dorlalio;

public interface Measurer {
    boolean canMeasure(Object obj);

    KeyedCallback measure(Object obj, int i, int i2, DecodeOptions decodeOptions);
}
