package com.dorlalio;

/**
 * Receives the one result of an asynchronous task: its subscription first, then a value or an
 * error.
 */
public interface AsyncResultObserver {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
