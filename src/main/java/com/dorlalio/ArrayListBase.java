/*
 * Stores the pairs flat, so the pair count is half the array length and each loop steps by two.
 * Equality, hashing and text follow element order, so the same pairs in another order compare
 * unequal.
 */
package com.dorlalio;

import java.util.function.BiConsumer;

/**
 * Immutable key/value pairs kept side by side in one array: key at an even index, its value next.
 */
public abstract class ArrayListBase {
    public final Object[] elements;

    public ArrayListBase(Object[] elements) {
        this.elements = elements;
    }

    public void forEach(BiConsumer action) {
        // The array must have an even length; with an odd length the last key's read of i + 1
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < elements.length; i += 2) {
            action.accept(elements[i], elements[i + 1]);
        }
    }

    public boolean isEmpty() {
        return elements.length == 0;
    }

    public int size() {
        return elements.length / 2;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayListBase && java.util.Arrays.equals(elements, ((ArrayListBase) other).elements);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(elements);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < elements.length; i += 2) {
            // For the elements {"a", 1, "b", 2}, this builds {a=1, b=2}.
            sb.append(i == 0 ? "" : ", ").append(elements[i]).append('=').append(elements[i + 1]);
        }
        return sb.append('}').toString();
    }
}
