/*
 * An AbstractDispatcher subtype that adds a mutable size and title, and passes its source to the
 * superclass unchanged.
 */
package com.dorlalio;

public final class ItemHolder extends AbstractDispatcher {

    public long size;
    public String title;

    public ItemHolder(Object source) {
        super(source);
    }
}
