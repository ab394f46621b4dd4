/*
 * Runs a wrapped Runnable as a Callable, recording the current thread in runner during the run,
 * then setting the FINISHED marker and clearing runner even if the Runnable throws.
 */
package com.dorlalio;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class ThreadBoundFutureTask extends FutureTaskBase implements Callable {

  public ThreadBoundFutureTask(Runnable r) {
    super(r);
  }

  @Override
  public final Object call() {
    FutureTask threadBoundFuture = FutureTaskBase.FINISHED;
    Thread worker = Thread.currentThread();
    this.runner = worker;
    try {
      this.runnable.run();
    } finally {
      // mark the task as finished and release the worker thread
      this.lazySet(threadBoundFuture);
      this.runner = null;
    }
    // The Runnable yields no value, so the result is always null.
    return null;
  }

  private static final long serialVersionUID = 1811839108042568751L;
}
