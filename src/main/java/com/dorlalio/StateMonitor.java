package com.dorlalio;

import android.content.Context;

/** Watches the proximity sensor for the call's audio manager, which picks the earpiece when it is near. */
public final class StateMonitor {
    public final Context context;
    public final AudioDeviceManager owner;

    public StateMonitor(Context context, AudioDeviceManager owner) {
        this.context = context;
        this.owner = owner;
    }
}
