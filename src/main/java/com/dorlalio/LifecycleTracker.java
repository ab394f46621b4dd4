/*
 * Relays an AndroidX Lifecycle's start, stop and destroy events to a set of KeyFormatBase
 * listeners. The constructor registers the tracker with the lifecycle. Each annotated handler
 * walks the list returned by ThreadUtils2.getSnapshot rather than the set itself. A newly added
 * listener at once gets the callback that matches the lifecycle's current state.
 */
package com.dorlalio;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleTracker implements LifecycleProvider, LifecycleObserver {
    public final HashSet observers = new HashSet();
    public final Lifecycle lifecycle;

    public LifecycleTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }

    @Override
    public final void addObserver(KeyFormatBase listener) {
        observers.add(listener);

        // Catch-up by state order: DESTROYED gets onDestroy, STARTED or RESUMED gets onStart, and
        // INITIALIZED or CREATED gets onStop.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (this.lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeObserver(KeyFormatBase listener) {
        observers.remove(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        for (KeyFormatBase listener : (ArrayList<KeyFormatBase>) ThreadUtils2.getSnapshot(observers)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        for (KeyFormatBase listener : (ArrayList<KeyFormatBase>) ThreadUtils2.getSnapshot(observers)) {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (KeyFormatBase listener : (ArrayList<KeyFormatBase>) ThreadUtils2.getSnapshot(observers)) {
            listener.onDestroy();
        }
        // After the destroy fan-out the tracker unregisters itself, so later lifecycle events
        // never reach it, though the listeners stay in the set.
        owner.getLifecycle().removeObserver(this);
    }
}
