/*
 * Runs each task at once on the calling thread, with no queue.
 */
package com.dorlalio;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
   INSTANCE;

   @Override
   public final void execute(Runnable runnable) {
      runnable.run();
   }
}
