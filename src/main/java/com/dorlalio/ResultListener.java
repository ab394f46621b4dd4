package com.dorlalio;

/**
 * Callback with one method per outcome; each returns a boolean to its caller.
 */
public interface ResultListener {
    public boolean onFailure(Exception exception);

    public boolean onResult(ErrorResult result);
}
