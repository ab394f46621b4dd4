/*
 * Declares an abstract class with no members, usable only as a common supertype.
 */
package com.dorlalio;

public abstract class BaseNode {}
