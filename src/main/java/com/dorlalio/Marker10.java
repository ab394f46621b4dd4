/*
 * An empty marker interface; implementing it adds no methods.
 */
package com.dorlalio;

public interface Marker10 {
}
