/*
 * Abstract subclass of StreamUtils that declares no members of its own.
 */
package com.dorlalio;

public abstract class AbstractHolder extends StreamUtils {
}
