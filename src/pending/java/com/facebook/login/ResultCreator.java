/*
 * Parcelable creator that rebuilds a LoginClient.Result from a parcel after
 * Preconditions2.checkNotNull, and allocates Result arrays of the given size.
 */
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlalio.Preconditions2;

public final class ResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel, "source");
        return new LoginClient.Result(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LoginClient.Result[i];
    }
}
