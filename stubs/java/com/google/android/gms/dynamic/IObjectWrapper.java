// Stand-in for com.google.android.gms.dynamic.IObjectWrapper (play-services-basement, an AAR).
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A binder interface wrapping an object across Play services' dynamic modules. */
public interface IObjectWrapper extends IInterface {
    /** The binder side of IObjectWrapper. */
    abstract class Stub extends Binder implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
