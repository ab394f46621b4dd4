/*
 * Abstract checked IOException base that carries a message and a cause for subclasses.
 */
package com.dorlalio;

import java.io.IOException;

public abstract class NetworkException extends IOException {
    private static final long serialVersionUID = 123;

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
