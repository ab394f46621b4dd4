/*
 * Wraps a remote binder as a ReceiverService, returning it from asBinder.
 */
package com.dorlalio;

import android.os.IBinder;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
