/*
 * Runnable that hands its two stored objects to one of two static handlers. Kind 0 selects the
 * first handler and every other value selects the second.
 */
package com.dorlalio;

import com.ironsource.dq;
import com.ironsource.hq;
import com.ironsource.oq;
import com.ironsource.pq$a;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final hq first;
    public final dq second;

    /**
     * Kind is the last constructor argument here, while CallbackRunnable2 takes it first.
     */
    public ActionRunnable3(hq first, dq second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                oq.OooO0Oo(this.first, this.second);
                return;
            default:
                pq$a.OooO0O0(this.first, this.second);
                return;
        }
    }
}
