package com.dorlalio;

/** The crash reporter's subscription to session changes. */
public final class SessionsSubscriber {
    public final DataCollectionGate gate;
    public final CallbackHolder store;

    public SessionsSubscriber(DataCollectionGate gate, CallbackHolder store) {
        this.gate = gate;
        this.store = store;
    }
}
