/*
 * Checked remote-config error that carries a message and, optionally, the underlying cause.
 */
package com.dorlalio;

/** A remote-config failure. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
