package com.dorlalio;

import java.util.logging.Level;

/**
 * Runs a Runnable with extra behavior chosen by kind. Kind 0 lowers the thread's priority first.
 * Kind 1 logs failures, rethrows them and keeps ThreadExecutor's shared task count. Kind 2 logs
 * and swallows Exceptions, and any other kind just runs the task. Only kind 3 changes toString.
 */
public final class TaskWrapper implements java.lang.Runnable {
    public final int kind;
    public final Runnable mValue;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Priority 10 is the platform's background level. It is set on the current thread
                // and stays in force for later work on that thread.
                android.os.Process.setThreadPriority(10);
                this.mValue.run();
                break;
            case 1:
                try {
                    this.mValue.run();
                } catch (Throwable th) {
                    ThreadExecutor.logger.log(Level.SEVERE, "Task threw exception", th);
                    throw th;
                } finally {
                    // The last finished task shuts the shared executor down.
                    synchronized (ThreadExecutor.class) {
                        // The finally block decrements the count whether the task succeeded or
                        // threw. When it reaches zero, the executor is shut down and both static
                        // references are cleared while the ThreadExecutor lock is held.
                        if (--ThreadExecutor.pendingTasks == 0) {
                            ThreadExecutor.executor.shutdown();
                            ThreadExecutor.executor = null;
                            ThreadExecutor.mainThread = null;
                        }
                    }
                }
                break;
            case 2:
                try {
                    this.mValue.run();
                    return;
                } catch (Exception e) {
                    // Only Exceptions are caught, so Errors still propagate. The caught exception
                    // is not passed to the log call.
                    ConfigReader.logError("Executor");
                    return;
                }
            default:
                this.mValue.run();
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // For kind 3 the wrapper prints as the wrapped task.
                return this.mValue.toString();
            default:
                return super.toString();
        }
    }

    public TaskWrapper(Runnable runnable, int i) {
        this.kind = i;
        this.mValue = runnable;
    }
}
