/*
 * Runnable that passes the held task to j2.OooO0OO when kind is 0, or to j2.OooO00o for any other
 * kind.
 */
package com.dorlalio;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.j2 task;

    /**
     * The task comes before the kind here, although the fields are declared the other way round.
     */
    public CallbackTask(com.applovin.impl.j2 j2Var, int i) {
        this.kind = i;
        this.task = j2Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.j2.OooO0OO(this.task);
                return;
            default:
                com.applovin.impl.j2.OooO00o(this.task);
                return;
        }
    }
}
