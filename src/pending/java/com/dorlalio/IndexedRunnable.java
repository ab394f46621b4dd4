/*
 * Runnable that calls one of three static i6 helpers on a stored i6 instance, chosen by index: 0
 * runs OooO0OO, 1 runs OooO0O0, and any other value runs OooO00o.
 */
package com.dorlalio;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final com.ironsource.i6 target;

    public IndexedRunnable(com.ironsource.i6 i6Var, int i) {
        this.index = i;
        this.target = i6Var;
    }

    @Override
    public final void run() {
        int i = this.index;
        com.ironsource.i6 i6Var = this.target;
        switch (i) {
            case 0:
                com.ironsource.i6.OooO0OO(i6Var);
                return;
            case 1:
                com.ironsource.i6.OooO0O0(i6Var);
                return;
            default:
                com.ironsource.i6.OooO00o(i6Var);
                return;
        }
    }
}
