// Stand-in for com.android.installreferrer.api.ReferrerDetails (installreferrer, an AAR), under the obfuscated name the project reads.
package com.android.installreferrer.api;

import android.os.Bundle;

/** The install referrer the Play Store reported. */
public class ReferrerDetails {
    /** The referrer values ("install_referrer", timestamps...). */
    public final Bundle OooO00o;

    public ReferrerDetails(Bundle values) {
        OooO00o = values;
    }
}
