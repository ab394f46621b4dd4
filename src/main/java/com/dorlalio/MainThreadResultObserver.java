package com.dorlalio;

/**
 * Delivers a background task's value or error to its observer on the main thread.
 */
public final class MainThreadResultObserver {
    public final AsyncResultObserver downstream;
    public final UiScheduler scheduler;
    public SubscribeTask upstream;

    public MainThreadResultObserver(AsyncResultObserver downstream, UiScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    public void onSubscribe(SubscribeTask task) {
        upstream = task;
    }

    public void onSuccess(Object value) {
        scheduler.post(() -> downstream.onSuccess(value));
    }

    public void onError(Throwable error) {
        scheduler.post(() -> downstream.onError(error));
    }
}
