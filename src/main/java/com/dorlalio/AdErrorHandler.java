package com.dorlalio;

/** Hears the errors of an ad wrapper. */
public interface AdErrorHandler {
    void handleError(AdError error);
}
