package com.dorlalio;

import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * The lobby could not read the chooseServer reply: it opens the no-connection screen (Maintenance
 * with the given value) while the lobby is still there.
 */
public final class ConfigFailureRunnable implements Runnable {
    public final WeakReference<Dashboard> reference;
    public final int value;

    public ConfigFailureRunnable(WeakReference<Dashboard> reference, int value) {
        this.reference = reference;
        this.value = value;
    }

    @Override
    public final void run() {
        Dashboard dashboard = reference.get();
        if (dashboard == null || dashboard.isFinishing()) {
            return;
        }
        Intent intent = new Intent(dashboard, Maintenance.class);
        intent.putExtra("value", value);
        dashboard.startActivity(intent);
    }
}
