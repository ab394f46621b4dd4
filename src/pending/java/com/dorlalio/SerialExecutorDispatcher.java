/*
 * Abstract dispatcher that sends every block to a TaskScheduler built from the constructor's four
 * arguments, which it also exposes as its executor; the coroutine context argument is not used.
 */
package com.dorlalio;

import java.util.concurrent.Executor;

public abstract class SerialExecutorDispatcher extends ExecutorBackedDispatcher {

    public final TaskScheduler executor;

    public SerialExecutorDispatcher(int i, int i2, String str, long j) {
        this.executor = new TaskScheduler(i, i2, str, j);
    }

    @Override
    public final void dispatch(oO00oOO coroutineContext, Runnable block) {
        TaskScheduler.dispatchTask(this.executor, block, false, 6);
    }

    @Override
    public final void dispatchYield(oO00oOO coroutineContext, Runnable block) {
        // Unlike dispatch, this passes true and 2 rather than false and 6.
        TaskScheduler.dispatchTask(this.executor, block, true, 2);
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
