/*
 * Abstract base type whose subclasses each supply their own text description through describe().
 */
package com.dorlalio;

public abstract class Describable {
    public abstract String describe();
}
