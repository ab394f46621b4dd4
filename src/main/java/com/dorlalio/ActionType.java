/*
 * Declares three action kinds in a fixed order, which fixes their ordinals.
 */
package com.dorlalio;

public enum ActionType {
  MOBILE_APP_INSTALL,
  CUSTOM,
  OTHER
}
