/*
 * Executor whose target is fixed at construction. The no-argument form posts each runnable to a
 * Handler on the main looper. The other form wraps each runnable in a TaskWrapper with mode 2 and
 * hands it to the given ExecutorService.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchExecutor implements Executor {
   public final int kind;
   public final Object target;

   public DispatchExecutor() {
      this.kind = 0;
      this.target = new Handler(Looper.getMainLooper());
   }

   public DispatchExecutor(ExecutorService callbackExecutor) {
      this.kind = 1;
      this.target = callbackExecutor;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.kind) {
      case 0:
         ((Handler)this.target).post(runnable);
         return;
      default:
         TaskWrapper wrapper = new TaskWrapper(runnable, 2);
         ((Executor)this.target).execute(wrapper);
         return;
      }
   }
}
