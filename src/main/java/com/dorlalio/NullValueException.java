/*
 * A NullPointerException subtype that adds no fields or behaviour.
 */
package com.dorlalio;

public final class NullValueException extends NullPointerException {
}
