/*
 * Stateless singleton. Its decision for any element and helper is MultiTypeHandler.drop, its
 * matcher accepts every element, and toString returns its name.
 */
package com.dorlalio;

public final class DropAggregation implements AggregationStrategy, MatchDecider
{
    public static final DropAggregation INSTANCE = new DropAggregation();

    public final AggregatorHandle createDecision(Element locationMarker, ReflectiveBillingHelper billingHelper)
    {
        return MultiTypeHandler.drop;
    }
    public final String toString()
    {
        return "DropAggregation";
    }
    public final boolean matches(Element el)
    {
        return true;
    }
}
