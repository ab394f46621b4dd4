/*
 * Forwards data-set notifications to the WheelView given at construction, calling its OooO0o0 with
 * false on a change and with true on invalidation.
 */
package com.dorlalio;

import android.database.DataSetObserver;

import wheel.widget.WheelView;

public final class WheelViewDataObserver extends DataSetObserver {
    public final WheelView view;

    public WheelViewDataObserver(WheelView view2) {
        this.view = view2;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.view.OooO0o0(false);
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.view.OooO0o0(true);
    }
}
