// Stand-in for com.google.android.datatransport.runtime.backends.TransportBackendDiscovery (transport-runtime, an AAR).
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that only carries backend meta-data in the manifest; it cannot be bound. */
public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
