/*
 * ExecutorWorker that also records expireTime, the nanoTime after which the evictor may dispose it
 * while idle.
 */
package com.dorlalio;

import java.util.concurrent.ThreadFactory;

public final class ExpiringThread extends ExecutorWorker {
    public long expireTime;

    public ExpiringThread(ThreadFactory threadFactory) {
        super(threadFactory);
        this.expireTime = 0L;
    }
}
