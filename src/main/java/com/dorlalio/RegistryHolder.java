/*
 * Holds one public, untyped ConcurrentHashMap that callers read and write directly; it is created
 * with the holder and never replaced.
 */
package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryHolder {
  public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
