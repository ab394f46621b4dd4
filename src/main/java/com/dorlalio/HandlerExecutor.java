/*
 * Adapts an Android Handler to the Executor interface: each submitted Runnable is posted to that
 * Handler's message queue and later runs on the Handler's thread.
 */
package com.dorlalio;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
