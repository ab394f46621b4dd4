package com.dorlalio;

/** Hears the answer of one protoo request: the reply data (JSON text) or the failure. */
public final class RequestObserver implements Disposable {
    public final ObjectConsumer onSuccess;
    public final ObjectConsumer onError;
    public volatile boolean disposed;

    public RequestObserver(ObjectConsumer onSuccess, ObjectConsumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
