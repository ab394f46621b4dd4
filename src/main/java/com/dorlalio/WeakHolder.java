/*
 * Pairs a listener, held only through a WeakReference, with a priority and an enabled flag that
 * starts false; ref.get() returns null once the listener has been collected.
 */
package com.dorlalio;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public boolean enabled;
    public final WeakReference ref;
    public int priority;

    public WeakHolder(int priority2, Listener listener) {
        this.ref = new WeakReference(listener);
        this.priority = priority2;
    }
}
