/*
 * Empty marker interface with no methods to implement.
 */
package com.dorlalio;

public interface Tag2 {
}
