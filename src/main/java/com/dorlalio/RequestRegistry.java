/*
 * Serves one of three roles, fixed by the constructor used and recorded in mode. In mode 0 it
 * monitors the default network through a VideoSdkTelemetry. In mode 1, get builds a registry on
 * demand from the third constructor's arguments. In mode 2 it tracks Pausable requests. store and
 * entries hold different types per role, so each method casts them for one role only. getInstance
 * shares a single mode 0 instance.
 */
package com.dorlalio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestRegistry implements ConnectivityManagerRef {
    /**
     * Volatile so the double-checked read in getInstance never sees a partly built object.
     */
    public static volatile RequestRegistry instance;
    public final Object store;
    public final Collection entries;
    public final int mode;
    /**
     * Meaning depends on role: paused in mode 2, network callback registered in mode 0, reentrancy
     * guard in mode 1.
     */
    public boolean initializing;

    public RequestRegistry() {
        mode = 2;
        store = Collections.newSetFromMap(new WeakHashMap<>());
        entries = new HashSet<>();
    }

    public RequestRegistry(Context context) {
        mode = 0;
        entries = new HashSet<>();
        ConnectivityManagerSupplier managerSupplier = new ConnectivityManagerSupplier(context);
        CachingSupplier cachingSupplier = new CachingSupplier(managerSupplier);
        NetworkListener listener = new NetworkListener(this);
        store = new VideoSdkTelemetry(cachingSupplier, listener);
    }

    public RequestRegistry(com.bumptech.glide.OooO00o glide, ArrayList arrayList, AppModule module) {
        mode = 1;
        store = glide;
        entries = arrayList;
    }

    /**
     * The second null check inside the lock stops two racing threads from each building one, and
     * the application context is stored instead of the caller's.
     */
    public static RequestRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestRegistry.class) {
                if (instance == null) {
                    instance = new RequestRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Null counts as success. Both sets are always searched, and the request is cleared only if
     * either held it; for example, one found only in entries returns true and is cleared.
     */
    public boolean removeRequest(Pausable pausable) {
        boolean z = true;
        if (pausable == null) {
            return true;
        }
        boolean remove = ((Set) store).remove(pausable);
        if (!((HashSet) entries).remove(pausable) && !remove) {
            z = false;
        }
        if (z) {
            pausable.clear();
        }
        return z;
    }

    /**
     * Skips when already registered or when entries is empty. The flag turns true only if
     * registration did not throw, so a later call can retry a failed attempt.
     */
    public void registerNetworkCallback() {
        if (!initializing && !((HashSet) entries).isEmpty()) {
            VideoSdkTelemetry videoSdkTelemetry = (VideoSdkTelemetry) store;
            ConnectivityManagerRef managerRef = (ConnectivityManagerRef) videoSdkTelemetry.rootSpan;
            Network activeNetwork = ((ConnectivityManager) managerRef.get()).getActiveNetwork();
            boolean z = false;
            videoSdkTelemetry.enabled = activeNetwork != null;
            try {
                ((ConnectivityManager) managerRef.get()).registerDefaultNetworkCallback((ToggleHolder) videoSdkTelemetry.tracerProvider);
                z = true;
            } catch (RuntimeException unused) {
                // registration failed; stays unregistered
            }
            this.initializing = z;
        }
    }

    public void recycleTargets() {
        // Each request that is neither idle nor resumable is cleared, then restarted at once, or
        // kept in entries while paused.
        for (Pausable pausable : (ArrayList<Pausable>) ThreadUtils2.getSnapshot((Set) store)) {
            if (!pausable.isIdle() && !pausable.canResume()) {
                pausable.clear();
                if (!initializing) {
                    pausable.start();
                } else {
                    ((HashSet) entries).add(pausable);
                }
            }
        }
    }

    @Override
    public Object get() {
        // The flag is reset in finally, so only a call made during initialization throws.
        if (this.initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        this.initializing = true;
        Trace.beginSection("Glide registry");
        try {
            Object obj = this.store;
            return RegistryInitializer.initialize((com.bumptech.glide.OooO00o) obj, (List) this.entries);
        } finally {
            this.initializing = false;
            Trace.endSection();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                return super.toString() + "{numRequests=" + ((Set) this.store).size() + ", isPaused=" + this.initializing + "}";
            default:
                return super.toString();
        }
    }
}
