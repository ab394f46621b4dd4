/*
 * Predicate that casts its argument to ProductHolder and returns false; other types fail the cast.
 */
package com.dorlalio;

import java.util.function.Predicate;

public final class NeverMatchPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        ProductHolder product = (ProductHolder) obj;
        return false;
    }
}
