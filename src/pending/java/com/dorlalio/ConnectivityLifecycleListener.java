/*
 * Ties a listener to a lifecycle through the RequestRegistry shared for the application context.
 * onStart adds the listener and asks the registry to register its network callback. onStop removes
 * it and unregisters the system callback once no listeners are left. Both run under the registry's
 * lock, so the set and the flag change together. onDestroy does nothing.
 */
package com.dorlalio;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class ConnectivityLifecycleListener implements CipherKeyFormat {
    public final BooleanCallback listener;
    public final Context appContext;

    public ConnectivityLifecycleListener(Context context, SyncedToggleListener onConnectivityStatusChanged) {
        // Using the application context keeps the registry lookup per app and holds no activity
        // context.
        this.appContext = context.getApplicationContext();
        this.listener = onConnectivityStatusChanged;
    }

    @Override
    public final void onStart() {
        RequestRegistry requestBuilder = RequestRegistry.getInstance(this.appContext);
        BooleanCallback callback = this.listener;
        synchronized (requestBuilder) {
            ((HashSet) requestBuilder.entries).add(callback);
            requestBuilder.registerNetworkCallback();
        }
    }

    @Override
    public final void onStop() {
        RequestRegistry requestBuilder = RequestRegistry.getInstance(this.appContext);
        BooleanCallback callback = this.listener;
        synchronized (requestBuilder) {
            ((HashSet) requestBuilder.entries).remove(callback);
            // Unregister the system callback once the last listener is gone
            if (requestBuilder.initializing && ((HashSet) requestBuilder.entries).isEmpty()) {
                VideoSdkTelemetry connectivityManagerRoot = (VideoSdkTelemetry) requestBuilder.store;
                ((ConnectivityManager) ((ConnectivityManagerRef) connectivityManagerRoot.rootSpan).get()).unregisterNetworkCallback((NetworkCallback) connectivityManagerRoot.tracerProvider);
                // Cleared so that a later onStop with an empty set does not unregister a second
                // time.
                requestBuilder.initializing = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
