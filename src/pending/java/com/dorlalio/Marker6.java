/*
 * Empty marker interface that extends Job2 and adds no methods of its own.
 */
package com.dorlalio;

public interface Marker6 extends Job2 {}
