/*
 * A shared handle whose dispose does nothing. It never accepts a child's cancellation, since
 * childCancelled returns false, and it has no parent.
 */
package com.dorlalio;

public final class NonDisposableHandle implements Handle, ChildJobHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final void dispose() {
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final Job2 getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
