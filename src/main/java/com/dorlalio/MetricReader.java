package com.dorlalio;

/**
 * Collects the measurements of a meter provider. The app registers none.
 */
public final class MetricReader {
}
