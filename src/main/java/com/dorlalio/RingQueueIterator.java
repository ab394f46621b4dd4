package com.dorlalio;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterates over the elements a ring buffer held when the iterator was made, in slot order.
 */
public final class RingQueueIterator implements Iterator {
    public final Iterator elements;

    public RingQueueIterator(Object[] buffer, long mask) {
        ArrayList list = new ArrayList();
        for (int i = 0; i <= mask; i++) {
            Object element = UnsafeAccess.getElement(buffer, i);
            if (element != null) {
                list.add(element);
            }
        }
        this.elements = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
