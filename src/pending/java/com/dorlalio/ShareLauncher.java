/*
 * Caches backends by name. The first getBackend call for a name asks the ActionHandler for a
 * CctBackendFactory, builds the backend from a BackendContext made of the stored settings and the
 * name, then keeps it for later calls.
 */
package com.dorlalio;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class ShareLauncher {
    public final HashMap backends = new HashMap();
    public final ActionHandler backendLookup;
    public final Settings2 settings;

    public ShareLauncher(Context context, Settings2 settings2) {
        this.backendLookup = new ActionHandler(context, 15);
        this.settings = settings2;
    }

    public final synchronized Marker4 getBackend(String str) {
        CctBackendFactory loadBackendFactory;
        if (this.backends.containsKey(str)) {
            return (Marker4) this.backends.get(str);
        }
        loadBackendFactory = this.backendLookup.loadBackendFactory(str);
        // When no factory is found, null is returned and nothing is cached, so a later call for
        // the same name repeats the lookup.
        if (loadBackendFactory == null) {
            return null;
        }
        Settings2 settings2 = this.settings;
        Marker4 backend = loadBackendFactory.create(new BackendContext(settings2.context, settings2.primaryStore, settings2.secondaryStore, str));
        this.backends.put(str, backend);
        return backend;
    }
}
