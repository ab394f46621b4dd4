/*
 * Forwards its bq and hq values to one of three static calls, with mode choosing the call.
 */
package com.dorlalio;

import com.ironsource.bq;
import com.ironsource.hq;
import com.ironsource.oq;
import com.ironsource.pq;
import com.ironsource.pq$a;

public final class IronSourceTask2 implements Runnable {
    public final hq listener;
    public final int mode;
    public final bq second;

    /**
     * The two-argument form fixes mode 2, which takes the default branch.
     */
    public IronSourceTask2(bq second, hq listener) {
        this.mode = 2;
        this.second = second;
        this.listener = listener;
    }

    /**
     * Argument order differs from the other constructor: listener comes first here.
     */
    public IronSourceTask2(hq listener, bq second, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.second = second;
    }

    @Override
    public final void run() {
        // Mode 0 goes to oq and mode 1 to pq. Any other value, including 2, goes to pq$a.
        switch (this.mode) {
            case 0:
                oq.OooO0o(this.second, this.listener);

                break;
            case 1:
                pq.OooO0o(this.second, this.listener);

                break;
            default:
                pq$a.OooO00o(this.second, this.listener);

                break;
        }
    }
}
