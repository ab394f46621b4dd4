/*
 * Declares an empty abstract class that has no fields or methods.
 */
package com.dorlalio;

public abstract class BaseTask {
}
