/*
 * A checked exception that carries an optional message or wrapped cause.
 */
package com.dorlalio;

public final class ApiException2 extends Exception {
    public ApiException2() {
    }

    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(Throwable cause) {
        super(cause);
    }
}
