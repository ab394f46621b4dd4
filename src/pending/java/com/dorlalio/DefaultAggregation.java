/*
 * Chooses an aggregation for each instrument kind by switching on the kind's ordinal, then
 * forwards decision creation and matching to that choice. Only decision creation consults the
 * instrument's advice for histogram bucket boundaries; matching always uses the advice-free
 * choice.
 */
package com.dorlalio;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Aggregation that picks the default aggregation for each instrument kind.
 */
public final class DefaultAggregation implements MarkerOne, MatchDecider {
    public static final DefaultAggregation INSTANCE = new DefaultAggregation();

    public static final LogWrapper logger = new LogWrapper(Logger.getLogger(DefaultAggregation.class.getName()));

    public static MarkerOne selectAggregation(Element element, boolean withAdvice) {
        // Cases follow the declaration order of the instrument kind enum, so reordering its
        // constants changes which aggregation each kind receives.
        switch (element.instrumentKind.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
                return BaseAggregation.INSTANCE;
            case 2:
                if (withAdvice) {
                    // Histogram buckets taken from the instrument's advice, when present
                    List<Double> bucketBoundaries =
                            element.advice.bucketBoundaries;
                    // With advice present but no boundaries, control falls through to the shared
                    // default histogram below.
                    if (bucketBoundaries != null) {
                        return new HistogramAggregation(bucketBoundaries);
                    }
                }
                return HistogramAggregation.DEFAULT;
            case 5:
                return ExponentialAggregation.INSTANCE;
            default:
                // Unknown instrument kind: fall back to dropping the data.
                logger.log(
                        Level.WARNING, "Unable to find default aggregation for instrument: " + element);
                return DropAggregation.INSTANCE;
        }
    }

    @Override
    public final MarkerTwo createDecision(Element element, MeterProviderSharedState meterProviderSharedState) {
        // Passing true lets advice-supplied bucket boundaries shape the created decision.
        return ((MatchDecider) selectAggregation(element, true))
                .createDecision(element, meterProviderSharedState);
    }

    @Override
    public final boolean matches(Element element) {
        // Passing false means a histogram instrument is matched against the default histogram,
        // never an advice-built one.
        return ((MatchDecider) selectAggregation(element, false)).matches(element);
    }

    @Override
    public final String toString() {
        return "DefaultAggregation";
    }
}
