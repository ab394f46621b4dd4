/*
 * Runs Job instances on a fixed-size pool whose queue orders pending work by priority.
 */
package com.dorlalio;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityExecutor extends ThreadPoolExecutor {
   public PriorityExecutor(int poolSize, ConfigurableThreadFactory threadFactory) {
      super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), threadFactory);
   }

   @Override
   public Future submit(Runnable runnable) {
      // Every submitted Runnable must be a Job. Wrapping it in a PrioritizedFuture gives the
      // PriorityBlockingQueue comparable elements to order.
      PrioritizedFuture future = new PrioritizedFuture((Job) runnable);
      this.execute(future);
      return future;
   }
}
