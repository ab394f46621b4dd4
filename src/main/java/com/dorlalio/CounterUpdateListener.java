package com.dorlalio;

import com.facebook.OooOOOO;
import com.facebook.OooOOo0;

/** The knock-out screen's Facebook login callback: once logged in, the win is shared. */
public final class CounterUpdateListener implements OooOOOO {
    public final KnockOutMode mode;

    public CounterUpdateListener(KnockOutMode mode) {
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        mode.shareWinOnFacebook();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void OooOO0o(OooOOo0 error) {
    }
}
