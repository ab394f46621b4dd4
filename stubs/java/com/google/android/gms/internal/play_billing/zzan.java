// Stand-in for com.google.android.gms.internal.play_billing.zzan (obfuscated in-app billing service interface of the Play Store).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The Play Store's billing service; the Play Store is not on this device, so no instance is bound. */
public interface zzan extends IInterface {
    Bundle zzg(int apiVersion, String packageName, String billingVersion, String type, String extra, Bundle params)
            throws RemoteException;
}
