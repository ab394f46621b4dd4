// Stand-in for com.google.android.gms.common.util.Clock (play-services-basement, an AAR).
package com.google.android.gms.common.util;

/** Wall-clock time source. */
public interface Clock {
    long currentTimeMillis();
}
