package com.dorlalio;

/**
 * Abstract subtype of {@link BaseCompat} with no members of its own.
 */
public abstract class AbstractBaseModel extends BaseCompat {
}
