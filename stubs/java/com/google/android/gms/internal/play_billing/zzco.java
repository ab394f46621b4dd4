// Stand-in for com.google.android.gms.internal.play_billing.zzco (obfuscated immutable list of Play Billing).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An immutable list. */
public final class zzco<E> extends AbstractList<E> {
    private static final zzco<Object> EMPTY = new zzco<>(new ArrayList<>());
    private final List<E> items;

    private zzco(List<E> items) {
        this.items = items;
    }

    /** A copy of the given elements. */
    public static <E> zzco<E> zzk(Collection<? extends E> elements) {
        return new zzco<>(new ArrayList<>(elements));
    }

    /** The empty list. */
    @SuppressWarnings("unchecked")
    public static <E> zzco<E> zzl() {
        return (zzco<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
