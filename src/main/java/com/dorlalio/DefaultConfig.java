/*
 * Holds the shared constant DEFAULT_FLAGS, fixed at zero, in an abstract class that cannot be
 * instantiated directly.
 */
package com.dorlalio;

public abstract class DefaultConfig {
  public static final int DEFAULT_FLAGS=0;

  static {
    Math.pow(10.0, 6.0);
  }
}
