package com.dorlalio;

/**
 * Names of options passed for data processing.
 */
public enum DataProcessingOption {
  OPTIONS("data_processing_options"),
  COUNTRY("data_processing_options_country"),
  STATE("data_processing_options_state");

  public final String value;

  DataProcessingOption(String value) {
    this.value = value;
  }
}
