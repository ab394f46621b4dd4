package com.dorlalio;

/** Hears a request error. */
public interface ErrorListener {
    default void onError(RequestError error) {
    }
}
