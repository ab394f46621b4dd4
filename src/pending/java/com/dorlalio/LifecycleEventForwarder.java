/*
 * Forwards lifecycle events to one target, chosen by kind. Kind 0 passes every event to the
 * target's handleLifecycleEvent, and any other kind treats the target as a SavedStateRegistry. The
 * constructor takes the target before the kind.
 */
package com.dorlalio;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ((LifecycleEventHandler) (LifecycleEventSink) this.target).handleLifecycleEvent(event);
                return;
            default:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.target;
                // OooO0o on the registry becomes true on ON_START and false on ON_STOP; all other
                // events leave it unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistry.OooO0o = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRegistry.OooO0o = false;
                        return;
                    }
                    return;
                }
        }
    }
}
