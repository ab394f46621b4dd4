package com.dorlalio;

import android.os.Bundle;

/**
 * Small callbacks selected by kind: Facebook graph replies (11, 18, 29), the crash listener (13), a
 * queued dashboard panel close (15), the messaging service binding (23), forwarded bundles.
 */
public final class MultiTypeHandler2 implements Dismissible2, BundleListener {
    public final Object target;
    public final int kind;

    public MultiTypeHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 15 closes the dashboard panel as an ad's close does. */
    @Override
    public void dismiss() {
        if (kind == 15) {
            new FutureHolder(target, 15).dismiss();
        }
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
    }
}
