/*
 * Abstract base type with no members; subclasses supply all behavior.
 */
package com.dorlalio;

public abstract class AbstractBase4 {
}
