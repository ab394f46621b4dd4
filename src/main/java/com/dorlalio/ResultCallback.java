package com.dorlalio;

/** Hears the outcome of an operation, and decides whether a failed one is retried. */
public interface ResultCallback {
    /** An observer first hears its upstream, which it may release. */
    default void onSubscribe(Releasable upstream) {
    }

    default void onSuccess(Object value) {
    }

    default void onError(Throwable error) {
    }

    default void onFailure(Throwable error) {
        onError(error);
    }

    default boolean shouldRetry(Object value, RetryTarget target) {
        return false;
    }
}
