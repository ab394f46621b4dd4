/*
 * Wraps several throwables in one runtime error: the message gives their count, the first becomes
 * the cause, each later one is added as suppressed, and a copy of the list is kept.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Several errors thrown together: the first is the cause, the others are suppressed.
 */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(List exceptions) {
        // The list must hold at least one throwable, because the cause is read with get(0).
        super(exceptions.size() + " exceptions occurred. ", (Throwable) exceptions.get(0));
        this.exceptions = new ArrayList<>(exceptions);
        for (int i = 1; i < exceptions.size(); i++) {
            addSuppressed((Throwable) exceptions.get(i));
        }
    }

    public CompositeException(Throwable first, Throwable second) {
        this(Arrays.asList(first, second));
    }
}
