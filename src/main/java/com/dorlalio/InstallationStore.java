package com.dorlalio;

import android.content.Context;

/** An installation of the app for the firebase-like runtime: its context and persistence key. */
public class InstallationStore {
    public final Context context;
    public final String name;

    public InstallationStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void checkNotDeleted() {
    }

    /** Throws when the app was deleted; apps are never deleted here. */
    public void ensureActive() {
        checkNotDeleted();
    }

    public String getPersistenceKey() {
        return name + "+" + context.getPackageName();
    }
}
