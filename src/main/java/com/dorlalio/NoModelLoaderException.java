package com.dorlalio;

/** No image model loader is registered for a model and data class. */
public final class NoModelLoaderException extends RuntimeException {
    public NoModelLoaderException(String message) {
        super(message);
    }
}
