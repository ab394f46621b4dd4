/*
 * Looks up the system ConnectivityManager on each call to get, using the typed getSystemService of
 * the context it was built with.
 */
package com.dorlalio;

import android.content.Context;
import android.net.ConnectivityManager;

/** Supplies the system ConnectivityManager of a context. */
public final class ConnectivityManagerSupplier implements ConnectivityManagerRef {
    public final Context context;

    public ConnectivityManagerSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context.getSystemService(ConnectivityManager.class);
    }
}
