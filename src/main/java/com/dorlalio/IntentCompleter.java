package com.dorlalio;

import android.content.Intent;

/** Finishes the wakeful handling of an intent. */
public final class IntentCompleter {
    public static void finish(Intent intent) {
        WakeLockHelper.release(intent);
    }
}
