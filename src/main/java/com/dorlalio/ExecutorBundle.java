/*
 * Immutable holder that carries four collaborators together: an Executor, a ResourceHandle, a
 * StoreHolder.Scheduler and a TaskQueue. All four are set once in the constructor.
 */
package com.dorlalio;

import java.util.concurrent.Executor;

public final class ExecutorBundle {

    public final Executor executor;
    public final ResourceHandle resourceHandle;
    public final StoreHolder.Scheduler adCallback;
    public final TaskQueue taskQueue;

    public ExecutorBundle(Executor executor, ResourceHandle eventListener, StoreHolder.Scheduler eventPublisher, TaskQueue eventListenerWrapper) {
        this.executor = executor;
        this.resourceHandle = eventListener;
        this.adCallback = eventPublisher;
        this.taskQueue = eventListenerWrapper;
    }
}
