package com.dorlalio;

/** The error of a failed request. */
public final class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
