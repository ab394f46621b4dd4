package com.dorlalio;

/**
 * A measured network request.
 */
public final class MetricData {
}
