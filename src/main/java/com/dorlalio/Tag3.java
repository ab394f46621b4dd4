/*
 * Declares no methods, so it serves only as a type tag.
 */
package com.dorlalio;

public interface Tag3 {
}
