/*
 * Lazily created singleton around SharedPreferences, loaded by a task on its single-thread
 * executor. Each put method first asks for loading with the application context. It returns
 * without writing if preferences is still null afterwards. Because the load runs on another
 * thread, writes made before it completes can be lost.
 */
package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferenceStore {
    /**
     * Volatile because put methods read it without holding the lock, while it may be set from the
     * executor thread.
     */
    public volatile SharedPreferences preferences;
    public final ExecutorService executor;
    public static final Config defaultConfig = Config.getInstance();

    public static Context getAppContext() {
        Context oppContext = null;
        // InstallationStore.getInstance throws IllegalStateException until it is set up; in that
        // case null is returned, and initPreferences ignores a null context.
        try {
            InstallationStore.getInstance();
        } catch (IllegalStateException e) {
            return oppContext;
        }
        InstallationStore store = InstallationStore.getInstance();
        store.checkState();
        return store.context;
    }

    public PreferenceStore(ExecutorService executor) {
        this.executor = executor;
    }

    public static PreferenceStore instance;

    /**
     * Synchronized so that concurrent first calls create only one instance and executor.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initPreferences(Context context) {
        // Loading is only submitted while preferences is unset and a context is available.
        if (preferences == null && context != null) {
            executor.execute(new SwitchRunnable3(4 ,this, context));
        }
    }

    /**
     * The value comes before the key here, unlike the other put methods.
     */
    public final void putLong2(long j, String str) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putLong(str, j).apply();
    }

    public final void putString2(String str, String str2) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }
        // A null value removes the key instead of storing null.
        if (str2 == null) {
            preferences.edit().remove(str).apply();
        } else {
            preferences.edit().putString(str, str2).apply();
        }
    }

    public final void putDouble(String str, double d) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }
        // The raw IEEE 754 bits are stored as a long, for example 1.0 becomes 0x3FF0000000000000.
        // Reading it back needs Double.longBitsToDouble on the stored long.
        preferences.edit().putLong(str, Double.doubleToRawLongBits(d)).apply();
    }

    public final void putBoolean2(String str, boolean z) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }
        preferences.edit().putBoolean(str, z).apply();
    }
}
