/*
 * Runnable that calls one of six static presenter methods on a stored presenter, chosen by an
 * integer code fixed at construction, so one task class can be posted for any of those calls.
 */
package com.dorlalio;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {

    public final int action;
    public final MRAIDPresenter presenter;

    public MraidPresenterTask(MRAIDPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Codes 0 through 4 each select a distinct method; every other value, including negatives,
        // falls through to OooO00o.
        switch (this.action) {
            case 0:
                MRAIDPresenter.OooO0o0(this.presenter);
                return;
            case 1:
                MRAIDPresenter.OooO0Oo(this.presenter);
                return;
            case 2:
                MRAIDPresenter.OooO0oO(this.presenter);
                return;
            case 3:
                MRAIDPresenter.OooO0oo(this.presenter);
                return;
            case 4:
                MRAIDPresenter.OooO0o(this.presenter);
                return;
            default:
                MRAIDPresenter.OooO00o(this.presenter);
                return;
        }
    }

}
