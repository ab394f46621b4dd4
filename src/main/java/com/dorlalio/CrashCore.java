/*
 * Keeps the crash-reporting core's collaborators in final fields and passes only the app
 * identity's context on to the base class. The constructor never sets the controller or either
 * marker, so all three are null until some other code assigns them.
 */
package com.dorlalio;

/** The crash-reporting core as the registrar builds it. */
public final class CrashCore extends CleanupTaskWrapper {
    public final InstallIdProvider idProvider;
    public final DeferredComponent nativeComponent;
    public final DataCollectionGate gate;
    public final AnalyticsForwarder eventSource;
    public final AnalyticsForwarder eventLogger;
    public final CallbackHolder fileStore;
    public final SessionsSubscriber sessionsSubscriber;
    public final EventHint configHint;
    public final TaskDispatcher dispatcher;
    /**
     * Mutable and left null by the constructor, like the two markers below; code that reads them
     * right after construction sees null.
     */
    public CacheCleaner controller;
    public Analytics crashMarker;
    public Analytics initMarker;

    public CrashCore(AppIdentity app, InstallIdProvider idProvider, DeferredComponent nativeComponent,
            DataCollectionGate gate, AnalyticsForwarder eventSource, AnalyticsForwarder eventLogger,
            CallbackHolder fileStore, SessionsSubscriber sessionsSubscriber, EventHint configHint,
            TaskDispatcher dispatcher) {
        super(app.context);
        this.idProvider = idProvider;
        this.nativeComponent = nativeComponent;
        this.gate = gate;
        this.eventSource = eventSource;
        this.eventLogger = eventLogger;
        this.fileStore = fileStore;
        this.sessionsSubscriber = sessionsSubscriber;
        this.configHint = configHint;
        this.dispatcher = dispatcher;
    }
}
