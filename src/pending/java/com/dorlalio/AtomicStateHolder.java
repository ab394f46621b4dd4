/*
 * Tracks whether a slot is taken through one volatile field changed by a field updater. matches
 * returns false if the field already holds a value; otherwise it stores a marker and returns true.
 * resolve clears the field again and returns the shared empty continuation array.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHolder extends SelectionRule {
public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder.class, Object.class, "_state");
private volatile Object _state = null;

@Override
public final boolean matches(SharedFlowBase exchange) {
    SharedStateFlow flow = (SharedStateFlow) exchange;
    AtomicReferenceFieldUpdater updater = STATE_UPDATER;
    Object exchangeState = updater.get(this);
    if (exchangeState != null) {
        return false;
    }
    updater.set(this, Preconditions2.NONE);
    return true;
}

@Override
public final Continuation2[] resolve(SharedFlowBase exchange) {
    SharedStateFlow flow = (SharedStateFlow) exchange;
    AtomicReferenceFieldUpdater updater = STATE_UPDATER;
    updater.set(this, null);
    return Logger2.EMPTY;
}
}
