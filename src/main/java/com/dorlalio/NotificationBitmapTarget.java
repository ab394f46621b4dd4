/*
 * An image-load target that, once a Bitmap is ready, posts a notification through NotifyUser with
 * the stored Context and picks the message by variant. Variant 0 shows the offer text, and any
 * other variant shows the daily-reward text. The start, failure and clear callbacks do nothing.
 */
package com.dorlalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import utils.NotifyUser;

public final class NotificationBitmapTarget extends ImageTarget {
   public final int variant;
   public final NotifyUser user;
   public final Context context;

   public NotificationBitmapTarget(NotifyUser user, Context context, int variant) {
      super(0);
      this.variant = variant;
      this.user = user;
      this.context = context;
   }

   private final void onLoadStarted(Drawable placeholder) {
   }

   private final void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      int variant = this.variant;
   }

   @Override
   public final void onResourceReady(Object resource, ResultCallback callback) {
      Context context = this.context;
      NotifyUser user = this.user;
      // Only 0 is a distinct case, so a variant of 1, 2 or -1 all take the daily-reward branch.
      switch(this.variant) {
         case 0: {
            // The resource is cast to Bitmap, so a loaded resource of any other type throws
            // ClassCastException here before a notification is shown.
            Bitmap bitmap = (Bitmap)resource;
            Objects.toString(bitmap);
            int id = NotifyUser.DEFAULT_ID;
            user.showNotification(context, "Exclusive offer for you, it will expires soon, grab it now!", bitmap);
            break;
         }
         default: {
            Bitmap bitmap = (Bitmap)resource;
            int id = NotifyUser.DEFAULT_ID;
            user.showNotification(context, "Your Daily Reward is ready! Claim your Bonus Chips NOW!", bitmap);
            break;
         }
      }

   }
}
