/*
 * Runnable that counts its latch down once in mode 0, while any other mode passes the latch to a
 * thread-manager call instead. Completion.await uses mode 0 to wake its waiting thread.
 */
package com.dorlalio;

import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaser implements Runnable
{
    public final CountDownLatch latch;
    public final int mode;

    public LatchReleaser(CountDownLatch countDownLatch, int i) {
        this.mode = i;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                break;
            default:
                IronSourceThreadManager.OooO0O0(this.latch);
                break;
        }
    }
}
