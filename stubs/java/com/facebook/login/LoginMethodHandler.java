// Stand-in for com.facebook.login.LoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

/** One way of logging in, kept across process death as a Parcelable; none is ever started here. */
public abstract class LoginMethodHandler implements Parcelable {
    /** The login client it belongs to. */
    public LoginClient OooO0oo_2;

    protected LoginMethodHandler() {
    }

    protected LoginMethodHandler(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
