/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package com.dorlalio;

public final class ApiException3 extends RuntimeException {
    public ApiException3(String str) {
        super(str);
    }
}
