package com.dorlalio;

/**
 * The propagators a telemetry SDK uses.
 */
public interface ContextPropagators {
}
