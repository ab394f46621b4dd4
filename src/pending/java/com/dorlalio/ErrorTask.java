/*
 * Holds a callback and an exception until run, which passes both to com.applovin.impl.q1.a.OooO0o
 * when mode is 0 and to q1.a.OooO for every other mode, such as 1 or -1.
 */
package com.dorlalio;

public final class ErrorTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.q1.a callback;
    public final Exception error;

    public ErrorTask(com.applovin.impl.q1.a aVar, Exception exc, int i) {
        this.mode = i;
        this.callback = aVar;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.q1.a.OooO0o(this.callback, this.error);
                return;
            default:
                com.applovin.impl.q1.a.OooO(this.callback, this.error);
                return;
        }
    }
}
