/*
 * Iterates the lines of the source's reader, which must be a BufferedReader, one line ahead.
 * hasNext reads only when nextLine is empty, and next hands the line out and clears it, so
 * repeated hasNext calls never skip a line.
 */
package com.dorlalio;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator<String>, RangeIteratorBase {
    public final IteratorSequence source;
    public String nextLine;
    public boolean eof;

    public LineIterator(IteratorSequence sequence) {
        source = sequence;
    }

    @Override
    public boolean hasNext() {
        try {
            if (nextLine == null && !eof) {
                nextLine = ((BufferedReader) source.reader).readLine();
                if (nextLine == null) {
                    // eof stays set, so after readLine returns null the reader is not read again.
                    eof = true;
                }
            }
            return nextLine != null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String current = nextLine;
        nextLine = null;
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // IOException itself escapes undeclared.
        throw (T) thrown;
    }
}
