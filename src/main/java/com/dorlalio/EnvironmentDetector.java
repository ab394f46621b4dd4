package com.dorlalio;

/**
 * Detects whether execution takes place on an Android runtime rather than under Robolectric.
 */
public abstract class EnvironmentDetector {
  public static final Class memoryClass;
  public static final boolean isRobolectric;

  static {
    Class caller;
    try {
      caller = Class.forName("libcore.io.Memory");
    } catch (Throwable ignored) {
      caller = null;
    }
    memoryClass = caller;
    try {
      caller = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable ignored) {
      caller = null;
    }
    isRobolectric = caller != null;
  }

  public static boolean isAndroidRuntime() {
    return memoryClass != null && !isRobolectric;
  }
}
