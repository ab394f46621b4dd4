/*
 * Holds the crash machinery's collaborators, which the constructor receives, plus a map of named
 * flags. The constructor copies the crash marker's store and file name into holder and points
 * holder at the dispatcher's common target, so it keeps no reference to the marker itself. After
 * construction only setFlag changes state, and it is synchronized on the instance.
 */
package com.dorlalio;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** The crash controller: it owns the crash handler, the markers and the report queue. */
public final class CacheCleaner {
    public final Context context;
    public final Object idProvider;
    public final Object gate;
    public final CallbackHolder fileStore;
    /**
     * Filled from the crash marker in the constructor, while indexHolder is left with its
     * defaults.
     */
    public final FileHolder holder = new FileHolder();
    public final ServerReply appData;
    public final CallbackHolder sessionStore;
    public final Object logStore;
    public final ActivityHelper reporter;
    public final DeferredComponent nativeComponent;
    public final Object eventLogger;
    public final Object sessionsSubscriber;
    public final TaskDispatcher dispatcher;
    public final FileHolder indexHolder = new FileHolder();
    public final CrashShield validator = new CrashShield();
    /**
     * Guarded by the instance lock through setFlag, so a later put for the same key replaces the
     * earlier value.
     */
    public final Map<String, Boolean> flags = new HashMap<>();
    /**
     * Starts null, and nothing here assigns it.
     */
    public Thread.UncaughtExceptionHandler crashHandler;

    public CacheCleaner(Context context, Object idProvider, Object gate, CallbackHolder fileStore, Analytics crashMarker,
            ServerReply appData, CallbackHolder sessionStore, Object logStore, ActivityHelper reporter,
            DeferredComponent nativeComponent, Object eventLogger, Object sessionsSubscriber, TaskDispatcher dispatcher) {
        this.context = context;
        this.idProvider = idProvider;
        this.gate = gate;
        this.fileStore = fileStore;
        // The crash marker must be non-null, since its store and file name are read here.
        this.holder.store = crashMarker.store;
        this.holder.fileName = crashMarker.fileName;
        // The dispatcher must be non-null, since its common field is read before the dispatcher
        // itself is stored.
        this.holder.target = dispatcher.common;
        this.appData = appData;
        this.sessionStore = sessionStore;
        this.logStore = logStore;
        this.reporter = reporter;
        this.nativeComponent = nativeComponent;
        this.eventLogger = eventLogger;
        this.sessionsSubscriber = sessionsSubscriber;
        this.dispatcher = dispatcher;
    }

    public synchronized void setFlag(String key, Boolean value) {
        flags.put(key, value);
    }
}
