package com.dorlalio;

/**
 * Configuration for the SDK metrics.
 */
public abstract class SdkMetricsConfig {
  /**
   * Value of the "otel.experimental.sdk.metrics.debug" property; false when not set.
   */
  public static final boolean metricsDebug = Boolean.parseBoolean(
      ConfigReader.getProperty("otel.experimental.sdk.metrics.debug", "false"));

}
