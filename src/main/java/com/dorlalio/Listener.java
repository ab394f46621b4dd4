/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package com.dorlalio;

public interface Listener {}
