/*
 * Base class that keeps one settable AdLoadedListener in its public value field.
 */
package com.dorlalio;

public abstract class ValueHolder
{
    public AdLoadedListener value;
    
    public void setValue(final AdLoadedListener value) {
        this.value = value;
    }
}
