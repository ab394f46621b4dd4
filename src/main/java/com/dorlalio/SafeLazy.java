/*
 * Supplies a ConfigUpdate that is either handed to an observer at once or, while the value still
 * equals the shared UNINITIALIZED marker, leaves the observer waiting by wrapping it into the
 * factory chain. A lock-free read of the volatile value serves the common case. The synchronized
 * block rechecks the value, so a value set between the two reads is delivered directly instead of
 * the observer being queued.
 */
package com.dorlalio;

public final class SafeLazy implements ConfigUpdate {
    public static final SwitchHandler DEFAULT_FACTORY = new SwitchHandler(0);
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue(9);
    public StateObserver factory;
    /**
     * Volatile so the unsynchronized first read in resolve sees writes made by other threads.
     */
    public volatile ConfigUpdate value;

    public SafeLazy(SwitchHandler switchHandler, ConfigUpdate configUpdate) {
        this.factory = switchHandler;
        this.value = configUpdate;
    }

    public final void resolve(StateObserver stateObserver) {
        ConfigUpdate cm = this.value;
        UninitializedValue uninitializedValue = UNINITIALIZED;
        if (cm != uninitializedValue) {
            stateObserver.onStateChanged(cm);
            return;
        }
        ConfigUpdate cm2;
        synchronized (this) {
            cm2 = this.value;
            if (cm2 != uninitializedValue) {
                cm = cm2;
            } else {
                // Not available yet: chain the observer so it is notified once the value arrives
                this.factory = new com.facebook.login.OooOOOO(14, this.factory, stateObserver);
                // Null marks the queued case, so the notification after the lock is skipped.
                cm = null;
            }
        }
        // The observer is notified outside the lock, so observer code never runs while holding
        // this monitor.
        if (cm != null) {
            stateObserver.onStateChanged(cm2);
        }
    }

    @Override
    public final Object get() {
        // Delegates to whatever the value currently is, which may still be the UNINITIALIZED
        // marker.
        return this.value.get();
    }
}
