/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.dorlalio;

public interface Tag4 {
}
