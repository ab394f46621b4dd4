/*
 * Reads DataStore preferences for the given context. The constructor builds a flow from the shared
 * file-backed store, wraps it in two MappedFlow layers, and starts a PreferencesCollector in a
 * scope made from settings. If the file is corrupt, it is replaced with the data that
 * CorruptionHandlers.resetToEmpty supplies.
 */
package com.dorlalio;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import java.util.concurrent.atomic.AtomicReference;

public final class PreferencesRepository implements PreferencesSource {
    public final Context context;
    public final ExecutionContext settings;
    public static final StoreCompanion storeHolder = new StoreCompanion();
    /**
     * This is static so every instance shares one delegate for the file, because DataStore allows
     * only one active instance per file.
     */
    public static final PreferenceDataStoreSingletonDelegate dataStoreDelegate = PreferenceDataStoreDelegateKt.OooO00o(DataStoreDefaults.fileName, new ReplaceFileCorruptionHandler(CorruptionHandlers.resetToEmpty));
    public final MappedFlow dataFlow;
    public final AtomicReference cachedValue;

    public PreferencesRepository(Context context, ExecutionContext settings) {
        this.context = context;
        this.settings = settings;
        this.cachedValue = new AtomicReference();
        storeHolder.getClass();
        this.dataFlow = new MappedFlow(new MappedFlow(((DataStore) dataStoreDelegate.OooO00o(context, StoreCompanion.properties[0])).getData(), new ClearPreferencesLambda(3, null), 0), this, 1);
        ElementFormatter.launch(ScopeFactory.create(settings), null, 0, new PreferencesCollector(this, null), 3);
    }
}
