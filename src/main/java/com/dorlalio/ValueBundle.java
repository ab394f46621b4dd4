/*
 * A plain mutable holder for four strings, with no behaviour of its own.
 */
package com.dorlalio;

public final class ValueBundle {
   public String first;
   public String second;
   public String third;
   public String fourth;
}
