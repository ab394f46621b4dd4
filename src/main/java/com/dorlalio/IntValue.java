/*
 * Mutable serializable box for one int; toString gives the bare number, so 7 prints as "7".
 */
package com.dorlalio;

import java.io.Serializable;

public final class IntValue implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
