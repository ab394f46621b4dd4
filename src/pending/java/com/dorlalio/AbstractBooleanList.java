/*
 * Abstract RandomAccess long-collection base whose subclasses must supply addBoolean.
 */
package com.dorlalio;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends BaseLongList implements RandomAccess, LongCollection {
    public abstract void addBoolean(boolean v);
}
