/*
 * Mutable serializable box for one double whose toString is the bare number, so 2.5 prints as
 * "2.5".
 */
package com.dorlalio;

import java.io.Serializable;

public final class DoubleValue implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
