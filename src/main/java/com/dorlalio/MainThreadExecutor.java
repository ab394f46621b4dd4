/*
 * Runs a task according to the mode fixed at construction: mode 0 runs it at once on the calling
 * thread, mode 1 hands it to the executor in ArchTaskExecutor's OooO00o.OooO0O0 field, and any
 * other value posts it through AppLovinSdkUtils.runOnUiThread.
 */
package com.dorlalio;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
   public final int mode;

   public MainThreadExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
      case 0:
         runnable.run();
         return;
      case 1:
         ArchTaskExecutor taskExecutor = ArchTaskExecutor.getInstance();
         taskExecutor.OooO00o.OooO0O0.execute(runnable);
         return;
      default:
         AppLovinSdkUtils.runOnUiThread(runnable);
      }
   }
}
