/*
 * A singleton Job2 that is always active and can never be cancelled, completed or joined. Cancel
 * is ignored and start returns false. Registering a completion handler or a child returns the
 * shared NonDisposableHandle without storing anything, so handlers are never run. The job has no
 * parent.
 */
package com.dorlalio;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractElement implements Job2 {
   public static final NonCancellableJob INSTANCE = new NonCancellableJob(BackgroundThreadFactory.JOB_KEY);

   @Override
   public final void cancel(CancellationException cause) {
   }

   @Override
   public final Handle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, JsonBuilderAction handler) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final CancellationException getCancellationException() {
      // This throws because the job never reaches a cancelled state, so there is no cancellation
      // cause to return.
      throw new IllegalStateException("This job is always active");
   }

   @Override
   public final ChildJobHandle attachChild(AttachableJob child) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final Handle invokeOnCompletion(JsonBuilderAction handler) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final Object join(Resumable continuation) {
      // Completion never happens, so a join would never resume; it throws at once instead.
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final Job2 getParent() {
      return null;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final boolean isCancelled() {
      return false;
   }

   @Override
   public final boolean start() {
      return false;
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }

   public NonCancellableJob(ContextKey key) {
      super(key);
   }
}
