/*
 * A two-state enum that marks something as Visible or Invisible.
 */
package com.dorlalio;

public enum Visibility2 {
   Visible,
   Invisible;
}
