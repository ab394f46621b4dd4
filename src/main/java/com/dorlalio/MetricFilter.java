package com.dorlalio;

/**
 * Which measurements keep exemplars: by default those taken inside a sampled span.
 */
public enum MetricFilter {
    DEFAULT
}
