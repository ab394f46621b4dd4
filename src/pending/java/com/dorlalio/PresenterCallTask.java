/*
 * Runnable that passes a stored long to a static method of one of two target types, picked by
 * kind. Kind 0 treats the target as an MRAIDPresenter and any other kind as the second type, so a
 * target that does not match its kind fails with ClassCastException only when run.
 */
package com.dorlalio;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long argument;


    /**
     * The parameter order (target, argument, kind) differs from the field order, so callers must
     * follow this signature.
     */
    public PresenterCallTask(Object target, long argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MRAIDPresenter presenter = (MRAIDPresenter) this.target;
                MRAIDPresenter.OooO0O0(presenter, argument);
                break;
            default:
                com.applovin.impl.q1.a applovinTarget = (com.applovin.impl.q1.a) this.target;
                com.applovin.impl.q1.a.OooO0Oo(applovinTarget, argument);
                break;
        }
    }
}
