/*
 * A receiver that handles a single broadcast. While holding AppIdentity.LOCK, it calls
 * onBackground on each session in AppIdentity.SESSIONS, then unregisters itself.
 */
package com.dorlalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class AppForegroundReceiver extends BroadcastReceiver {
   public static final AtomicReference instanceRef = new AtomicReference();
   public final Context context;

   public AppForegroundReceiver(Context context) {
      this.context = context;
   }

   @Override
   public final void onReceive(Context receiverContext, Intent intent) {
      synchronized(AppIdentity.LOCK) {
         for (AppIdentity identity : (Collection<AppIdentity>) AppIdentity.SESSIONS.values()) {
            identity.onBackground();
         }
      }

      // Unregistering uses the context passed to the constructor, so the receiver must have been
      // registered on that context or unregisterReceiver throws an IllegalArgumentException.
      this.context.unregisterReceiver(this);
   }
}
