/*
 * Contract for factories that build a SamplingResult from a map, two strings, a pair collection
 * and a list, and that also describe themselves as text.
 */
package com.dorlalio;

import java.util.List;

public interface DescribedFactory {
    SamplingResult createSession(SmallImmutableMap smallImmutableMap, String primary, String secondary, PairCollection pairCollection, List list);
    String getDescription();
}
