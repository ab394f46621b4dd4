package com.dorlalio;

/**
 * Receives a server reply as text (null on failure). Callers call onResult; an implementer
 * overrides onResult or, under its other name, onResponse.
 */
public interface StringResultListener {
    default void onResult(String result) {
        onResponse(result);
    }

    default void onResponse(String result) {
    }
}
