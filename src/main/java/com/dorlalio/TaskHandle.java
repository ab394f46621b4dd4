/*
 * Contract for a cancellable, resumable task that is run with a Priority and a
 * DataFetcherCallback.
 */
package com.dorlalio;

public interface TaskHandle {
    void cancel();

    void execute(Priority priority, DataFetcherCallback dataFetcherCallback);

    Class<?> getHandlerClass();

    int getPriority();

    void resume();
}
