package com.dorlalio;

/**
 * Hears the outcome of a future once it is done (LoginMessageTask 0).
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
