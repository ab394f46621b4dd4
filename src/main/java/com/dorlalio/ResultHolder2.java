/*
 * Serializable base for a result that may or may not hold a value.
 */
package com.dorlalio;

import java.io.Serializable;

public abstract class ResultHolder2 implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract Object getValue();

    public abstract boolean hasValue();
}
