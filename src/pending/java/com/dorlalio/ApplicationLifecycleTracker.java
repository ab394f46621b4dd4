/*
 * Keeps listeners in a set backed by a WeakHashMap, so entries do not keep their listeners
 * reachable. Each listener gets the callback for the tracker's flags when it is added. destroy
 * sets the destroyed flag and notifies the list returned by ThreadUtils2.snapshot. This class
 * reads isStarted but never sets it.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ApplicationLifecycleTracker implements LifecycleProvider {
    public final Set listeners;
    public boolean isDestroyed;
    public boolean isStarted;

    public ApplicationLifecycleTracker() {
        Set<KeyFormatBase> newMapSet = Collections.newSetFromMap(new WeakHashMap());
        listeners = newMapSet;
    }

    @Override
    public final void removeListener(KeyFormatBase listener) {
        listeners.remove(listener);
    }

    public final void destroy() {
        isDestroyed = true;
        for (KeyFormatBase listener : (ArrayList<KeyFormatBase>) ThreadUtils2.snapshot((Set) listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public final void addListener(KeyFormatBase listener) {
        listeners.add(listener);
        // Destroyed takes priority over started; with neither flag set a new listener gets onStop.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }
}
