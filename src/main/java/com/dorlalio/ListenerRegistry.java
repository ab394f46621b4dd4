package com.dorlalio;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Registry of listeners and the executors they are called on, keyed by event class.
 */
public final class ListenerRegistry implements Marker, ListenerRegistrar {
    public static final ArrayList listeners = new ArrayList();
    public final Executor executor;

    public final HashMap listenersByClass = new HashMap();

    public ArrayDeque pendingEvents = new ArrayDeque();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    public final void addListener(Executor executor, EventListener2 listener) {
        synchronized (this) {
            // Throws NullPointerException for a null executor before the map is changed.
            executor.getClass();
            // Every listener shares the ObjectHelper.class entry. The lock makes its inner map be
            // created only once. Adding the same listener again replaces its executor.
            if (!listenersByClass.containsKey(ObjectHelper.class)) {
                listenersByClass.put(ObjectHelper.class, new ConcurrentHashMap());
            }

            ((ConcurrentHashMap) listenersByClass.get(ObjectHelper.class)).put(listener, executor);
        }
    }

    /** Queues an entry until the registry delivers what it holds. */
    public final void register(Object entry) {
        pendingEvents.add(entry);
    }
}
