package com.dorlalio;

/** A remote-config fetch that failed. */
public final class FetchException extends ConfigException {
    public FetchException(String message, Exception cause) {
        super(message, cause);
    }
}
