/*
 * Iterable that stores an input sequence, a start index, a limit and a matcher function. Each
 * iterator() call returns a new MatcherIterator that reads these fields to produce elements.
 */
package com.dorlalio;

import java.util.Iterator;

public final class DelimitedMatches implements ElementIterable {
    public final int limit;
    public final BinaryFunction nextMatcher;
    public final CharSequence input;
    public final int startIndex;


    @Override
    public Iterator iterator() {
        return new MatcherIterator(this);
    }

    public DelimitedMatches(CharSequence charSequence, int start, int limit, BinaryFunction matcher) {
        // Only the input is checked for null; the matcher is stored as given.
        Preconditions2.checkNotNull(charSequence, "input");
        this.input = charSequence;
        this.startIndex = start;
        this.limit = limit;
        this.nextMatcher = matcher;
    }
}
