/*
 * A Context wrapper that passes calls to its base Context and carries a NotificationManager field,
 * which stays null until something assigns it.
 */
package com.dorlalio;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

public final class NotificationContext extends ContextWrapper {
   public NotificationManager notificationManager;

   public NotificationContext(Context base) {
      super(base);
   }
}
