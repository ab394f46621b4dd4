/*
 * Stateless singleton that matches elements whose type ordinal is 0 or 2 and creates an aggregator
 * built with 10 for them.
 */
package com.dorlalio;

public final class ExponentialHistogramAggregation implements DecisionFactory, MatchDecider {
    public static final ExponentialHistogramAggregation INSTANCE = new ExponentialHistogramAggregation();

    @Override
    public final Decision createDecision(Element element, ReflectiveBillingHelper billingHelper) {
        return new ExponentialHistogramAggregator(10);
    }

    @Override
    public final boolean matches(Element element) {
        // Matching uses the ordinal position, so reordering the enum constants changes which
        // elements match.
        int ordinal = element.type.ordinal();
        return ordinal == 0 || ordinal == 2;
    }

    @Override
    public final String toString() {
        return "Base2ExponentialHistogramAggregation{maxBuckets=160,maxScale=20}";
    }
}
