package com.dorlalio;

/**
 * Observes a stream with two callbacks: each value goes to onNext, an error to onError; completion
 * needs no action.
 */
public final class ResultSubscriber implements Observer2 {
    public final ObjectConsumer onNext;
    public final ErrorCallback onError;
    public Disposable upstream;

    public ResultSubscriber(ObjectConsumer onNext, ErrorCallback onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void disposeIfTerminated(Disposable disposable) {
        upstream = disposable;
    }

    @Override
    public void onNext(Object value) {
        onNext.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        onError.onError(error instanceof Exception ? (Exception) error : new RuntimeException(error));
    }

    @Override
    public void onComplete() {
    }
}
