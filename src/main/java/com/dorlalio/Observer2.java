package com.dorlalio;

/**
 * Receives a stream of values: first its subscription (disposeIfTerminated), then values, then
 * one terminal signal, an error or completion.
 */
public interface Observer2 {
    void disposeIfTerminated(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
