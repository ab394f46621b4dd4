package com.dorlalio;

/** A transport backend registered under a name: it adds its own metadata to an event before storing. */
public interface EventBackendImpl {
    EventRecord decorate(EventRecord event);
}
