/*
 * Wraps one KeyTypeConfig in an immutable field.
 */
package com.dorlalio;

public final class ConfigHolder2 {
  public final KeyTypeConfig config;


  public ConfigHolder2(KeyTypeConfig config) {
    this.config = config;
  }

}
