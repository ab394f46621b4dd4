/*
 * Pairs a name with an untyped list; the constructor stores the caller's list reference directly
 * without copying it.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
  public static final int DEFAULT_INDEX = 0;

  public final String name;
  public final List items;

  public NamedList(String name, List items) {
    this.name = name;
    this.items = items;
  }

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }
}
