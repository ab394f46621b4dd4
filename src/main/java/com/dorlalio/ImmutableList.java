/*
 * A fixed, array-backed list of pairs with one shared empty instance and a comparator that orders
 * AttributeEntry elements by their key.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class ImmutableList extends ArrayListBase implements PairCollection {
    /**
     * MappingFunction kind 0 pulls out each entry's key, so the keys must be mutually Comparable.
     */
    public static final Comparator COMPARATOR = Comparator.comparing(new MappingFunction(0));
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0]);

    public final DashboardRunnableTask toBuilder() {
        // Copies the elements into a new ArrayList, so changes made through the builder never
        // reach this list's array.
        return new DashboardRunnableTask(new ArrayList(Arrays.asList(this.elements)), 10);
    }

    public ImmutableList(Object[] objArr) {
        super(objArr);
    }
}
