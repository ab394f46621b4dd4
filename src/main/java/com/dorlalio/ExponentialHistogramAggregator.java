package com.dorlalio;

/**
 * Compares view texts for impression matching; kinds select other small roles: 21 is the billing
 * logger's payload transformer (the log entries pass unchanged to their transport).
 */
public final class ExponentialHistogramAggregator implements ObjectMapper {
    public static final ExponentialHistogramAggregator INSTANCE = new ExponentialHistogramAggregator(0);

    public final int kind;

    public ExponentialHistogramAggregator(int kind) {
        this.kind = kind;
    }

    /** True when the resolved value is the same text as the view's (nothing new to report). */
    public static boolean matches(String resolved, String viewText) {
        return resolved.equals(viewText);
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
