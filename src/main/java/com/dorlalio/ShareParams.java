package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging settings store (auto-init, proxy notification flags).
 */
public final class ShareParams {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
