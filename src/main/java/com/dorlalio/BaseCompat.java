/*
 * Abstract subtype of AbstractBase that adds no members of its own.
 */
package com.dorlalio;

public abstract class BaseCompat extends AbstractBase {
}
