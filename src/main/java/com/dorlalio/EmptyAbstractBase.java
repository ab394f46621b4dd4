/*
 * Abstract class with no members; subclasses inherit only what Object provides.
 */
package com.dorlalio;

public abstract class EmptyAbstractBase {
}
