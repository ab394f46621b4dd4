/*
 * Converts an IBinder into a ReceiverService. A same-process binder whose local interface matches
 * the descriptor is returned directly. Any other binder is wrapped in a ReceiverServiceProxy.
 */
package com.dorlalio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder binder) {
        IInterface iface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iface != null && (iface instanceof ReceiverService)) {
            return (ReceiverService) iface;
        }
        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.binder = binder;
        return proxy;
    }
}
