/*
 * Single-instance supplier whose get call returns one shared Random, created when the class loads.
 */
package com.dorlalio;

import java.util.Random;
import java.util.function.Supplier;

public enum RandomSupplier implements Supplier<Random> {
  INSTANCE;

  public static final Random random = new Random();

  @Override
  public final Random get() {
    return random;
  }
}
