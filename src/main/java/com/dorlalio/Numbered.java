/*
 * An interface for objects that expose an integer through getNumber.
 */
package com.dorlalio;

public interface Numbered {
   int getNumber();
}
