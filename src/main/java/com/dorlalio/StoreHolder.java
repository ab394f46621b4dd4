package com.dorlalio;

/**
 * The event transport's scheduler: the store events are saved in and the work scheduler that
 * later uploads them.
 */
public final class StoreHolder {
    public final TaskExecutor eventStore;
    public final Scheduler scheduler;
    public final java.util.Map backendRegistry = new java.util.HashMap();

    public StoreHolder(TaskExecutor eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /** Schedules the upload of a context's stored events. */
    public interface Scheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }
}
