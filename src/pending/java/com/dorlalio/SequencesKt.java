/*
 * Static helpers for ElementIterable sequences: wrapping an iterator, mapping, taking a prefix,
 * joining to a string and collecting into a list. Wrapping, mapping and taking return new objects
 * built around their input, while joinToString and toList walk the sequence to build their result.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends AbstractHolder {
    public static ElementIterable asSequence(Iterator iterator) {
        Preconditions2.checkNotNullParameter(iterator, "<this>");
        ElementIterable it = new IteratorSequence(iterator, 3);
        // An input that is already a ConstrainedSequence is returned as is; anything else gets one
        // ConstrainedSequence wrapper.
        if (it instanceof ConstrainedSequence) {
            return it;
        }
        return new ConstrainedSequence(it);
    }

    public static String joinToString(ElementIterable elementIterable, String separator) {
        try {
            Preconditions2.checkNotNullParameter(elementIterable, "<this>");
            StringBuilder buffer = new StringBuilder();
            ((Appendable) buffer).append((CharSequence) "");
            Iterator parameter0$iv = elementIterable.iterator();
            String str = separator;
            int count = 0;
            while (parameter0$iv.hasNext()) {
                Object item = parameter0$iv.next();
                count++;
                // The separator goes before every element except the first, so a, b, c joined with
                // ", " gives "a, b, c", and an empty sequence gives "".
                if (count > 1) {
                    ((Appendable) buffer).append((CharSequence) str);
                }
                // Each element is appended by ElementFormatter.appendElement with a null
                // transform, so element formatting is decided there.
                ElementFormatter.appendElement(buffer, item, null);
            }
            ((Appendable) buffer).append((CharSequence) "");
            String sb = buffer.toString();
            Preconditions2.checkNotNullExpressionValue(sb, "joinTo(StringBuilder(), …ed, transform).toString()");
            return sb;
        } catch (Throwable thrown) {
            // Any throwable from iteration or appending is rethrown as is, without a wrapper
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    public static SequenceIterable mapSequence(ElementIterable elementIterable, UnaryFunction unaryFunction) {
        Preconditions2.checkNotNullParameter(elementIterable, "<this>");
        // The function is stored with the input in a new SequenceIterable and isn't called here.
        return new SequenceIterable(elementIterable, unaryFunction, 1);
    }

    public static List toList(ElementIterable elementIterable) {
        Iterator listIterator = elementIterable.iterator();
        // No elements gives EmptyList.INSTANCE and one gives a singleton list; from two on, a new
        // ArrayList is filled, e.g. three elements are the first plus two added by the loop.
        if (!listIterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = listIterator.next();
        if (!listIterator.hasNext()) {
            return SingletonListFactory.singletonList(next);
        }
        ArrayList list = new ArrayList();
        list.add(next);
        while (listIterator.hasNext()) {
            list.add(listIterator.next());
        }
        return list;
    }

    public static ElementIterable takeSequence(SequenceIterable sequenceIterable, int n) {
        // n = -1 throws with "Requested element count -1 is less than zero."; n = 0 returns
        // EmptyCollection.INSTANCE without touching the input.
        if (n < 0) {
            StringBuilder buffer = new StringBuilder("Requested element count ");
            buffer.append(n);
            buffer.append(" is less than zero.");
            throw new IllegalArgumentException(buffer.toString().toString());
        } else if (n == 0) {
            return EmptyCollection.INSTANCE;
        } else {
            Object secureSequence = sequenceIterable;
            // A TakeSequence input handles take(n) itself; any other input is wrapped together
            // with the count n.
            if (secureSequence instanceof TakeSequence) {
                return ((TakeSequence) secureSequence).take(n);
            }
            return new CountedCollection(sequenceIterable, n, 1);
        }
    }

    // Rethrows any throwable without wrapping it, so checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
