/*
 * Runs the wrapped runnable only while the task is not disposed, then disposes itself in a finally
 * block, so the worker is disposed even when the runnable throws.
 */
package com.dorlalio;

/** A scheduled runnable that its worker can dispose: disposing it disposes the worker. */
public final class RunnableTask implements Runnable, Disposable {
    public final Runnable run;
    public final TimeoutWrapper worker;
    public volatile boolean disposed;

    public RunnableTask(Runnable run, TimeoutWrapper worker) {
        this.run = run;
        this.worker = worker;
    }

    @Override
    public void run() {
        if (!disposed) {
            try {
                run.run();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        // The flag check keeps a later dispose, or one after run has finished, from disposing the
        // worker a second time.
        if (!disposed) {
            disposed = true;
            worker.dispose();
        }
    }
}
