/*
 * Abstract IdBase subtype that only forwards its int to IdBase's constructor.
 */
package com.dorlalio;

public abstract class IdHolder extends IdBase {
    public IdHolder(int i) {
        super(i);
    }
}
