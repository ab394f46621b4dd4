/*
 * Reacts to the app moving between background and foreground by refreshing the client info of
 * installations whose listeners belong to active stores. The whole walk runs under
 * InstallationStore.lock over a copy of the store map's values, and only a foreground event calls
 * refresh.
 */
package com.dorlalio;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundWatcher implements BackgroundDetector.BackgroundStateChangeListener {
    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (InstallationStore.lock) {
            // The values are copied into a list before iterating, so the walk covers the stores
            // present when the callback began.
            Iterator<InstallationStore> storeIterator = (new ArrayList<>(InstallationStore.installations.values())).iterator();

            while (storeIterator.hasNext()) {
                InstallationStore store = storeIterator.next();
                if (store.active.get()) {
                    Iterator<InstallationListener> listenerIterator = ((CopyOnWriteArrayList<InstallationListener>) store.listeners).iterator();

                    while (listenerIterator.hasNext()) {
                        InstallationListener listener = listenerIterator.next();
                        InstallationStore installation = listener.installation;
                        // Only a return to the foreground triggers the provider.
                        if (!background) {
                            ((ClientInfoProvider) installation.clientInfo.get()).refresh();
                        }
                    }
                }
            }

        }
    }

    /**
     * Shared slot for a single watcher instance, null until something sets it.
     */
    public static final AtomicReference<BackgroundWatcher> listenerRef = new AtomicReference<>();
}
