/*
 * Listener that, once the activity's context becomes available, passes the stored activity to
 * ComponentActivity.OooO0Oo. The context argument itself is not read.
 */
package com.dorlalio;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

/**
 * Hands control back to the activity once its context is available.
 */
public final class ActivityContextListener  implements OnContextAvailableListener  {

    @NonNull
    public final ComponentActivity activity;

    public ActivityContextListener(@NonNull ComponentActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        ComponentActivity.OooO0Oo(activity);
    }
}
