package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;

/** A counter of named events stored in the app's preferences. */
public final class NamedCounter {
    public final SharedPreferences prefs;
    public final String name;
    public final int limit;

    public NamedCounter(Context context, String name, int limit) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.name = name;
        this.limit = limit;
    }
}
