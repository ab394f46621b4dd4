/*
 * Checked exception with a message and, optionally, the Throwable that caused it.
 */
package com.dorlalio;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
