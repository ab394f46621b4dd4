/*
 * Failure and result callbacks that return false unless an implementer overrides them.
 */
package com.dorlalio;

public interface ResultListener {
    default boolean onFailure(Exception exception) {
        return false;
    }

    default boolean onResult(ErrorResult result) {
        return false;
    }
}
