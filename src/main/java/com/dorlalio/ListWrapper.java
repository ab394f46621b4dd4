/*
 * Exposes a stored list as an Iterable; iteration reads the list itself, so later changes to it
 * are visible.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListWrapper implements Iterable {
    public final List items;

    public ListWrapper(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final Iterator iterator() {
        return this.items.iterator();
    }
}
