package com.dorlalio;

import android.content.Intent;

/** Marks an intent's wake-lock hold as over; the lock itself times out (it is acquired with a timeout). */
public final class WakeLockHelper {
    public static void release(Intent intent) {
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
    }
}
