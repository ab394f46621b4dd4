/*
 * Consumer that throws IllegalArgumentException on null; a non-ProductHolder argument fails the
 * cast with ClassCastException.
 */
package com.dorlalio;

import java.util.function.Consumer;

public final class ParamsValidator implements Consumer {
    @Override
    public final void accept(Object obj) {
        if (((ProductHolder) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
