/*
 * Builds small immutable arrays that alternate AttributeEntry keys and their values. ofPair drops
 * a missing or unnamed entry, keeps only the second pair when both names are equal, and otherwise
 * orders the two pairs by name.
 */
package com.dorlalio;

import java.util.function.BiConsumer;

public interface PairCollection {
    static ImmutableList of(AttributeEntry val1, Object val2) {
        // A null key, an empty name or a null value yields the shared EMPTY list instead of a new
        // one.
        if (val1 != null && !val1.name.isEmpty() && val2 != null) {
            return new ImmutableList(new Object[]{val1, val2});
        } else {
            return ImmutableList.EMPTY;
        }
    }

    static ImmutableList ofPair(AttributeEntry val1, String name1, AttributeEntry val2, Object value2) {
        if (val1 == null || val1.name.isEmpty() || name1 == null) {
            return of(val2, value2);
        } else if (val2 != null && !val2.name.isEmpty()) {
            String lhs = val1.name;
            if (lhs.equals(val2.name)) {
                return of(val2, value2);
            } else {
                // For example, names "b" and "a" compare greater than zero, so the "a" pair is
                // placed first.
                return lhs.compareTo(val2.name) > 0 ? new ImmutableList(new Object[]{val2, value2, val1, name1}) : new ImmutableList(new Object[]{val1, name1, val2, value2});
            }
        } else {
            return of(val1, name1);
        }
    }

    void forEach(BiConsumer action);

    boolean isEmpty();

    int size();
}
