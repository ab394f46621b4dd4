/*
 * On a true result, recycles the registry's targets while holding the owner's monitor, so it
 * excludes other code synchronized on that owner. A false result does nothing.
 */
package com.dorlalio;

public final class SyncedToggleListener implements BooleanCallback {
   public final RequestOwner lock;
   public final RequestRegistry callback;

   public SyncedToggleListener(RequestOwner owner, RequestRegistry registry) {
      this.lock = owner;
      this.callback = registry;
   }

   @Override
   public final void onResult(boolean z) {
      if(z) {
         synchronized(this.lock) {
            this.callback.recycleTargets();
         }
      }
   }
}
