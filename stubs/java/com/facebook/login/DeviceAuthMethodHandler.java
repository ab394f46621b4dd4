// Stand-in for com.facebook.login.DeviceAuthMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;

/** A login method, restored from a Parcel; never started here. */
public class DeviceAuthMethodHandler extends LoginMethodHandler {
    public DeviceAuthMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
