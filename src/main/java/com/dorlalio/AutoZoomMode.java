/*
 * Lists three auto-zoom settings: off, on touch only, and on.
 */
package com.dorlalio;

public enum AutoZoomMode {
  OFF,

  ON_TOUCH,

  ON;
}
