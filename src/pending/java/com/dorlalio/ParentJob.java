/*
 * Declares an interface that extends Job2 and adds no methods.
 */
package com.dorlalio;

public interface ParentJob extends Job2 {}
