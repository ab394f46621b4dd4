// Stand-in for com.facebook.login.LoginClient (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/** Runs a login through its method handlers; never started here, only restored state is held. */
public class LoginClient implements Parcelable {
    /** The handlers, in the order they are tried. */
    public LoginMethodHandler[] OooO0oO;
    /** The index of the current handler. */
    public int OooO0oo_2 = -1;
    /** The pending request. */
    public Request OooOOO0;
    public Map OooOOO;
    public Map OooOOOO;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** One login request. */
    public static class Request implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
