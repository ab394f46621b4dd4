/*
 * Process-wide state for event batching: init sets a config and an empty event list, and two fixed
 * sets classify status codes. getTransformedEvents throws until init has run.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventBatcher {
   public static EventConfig config;
   public static List transformedEvents;
   public static int counter;
   public static final HashSet acceptedStatusCodes;
   public static final HashSet retryableStatusCodes;

   /**
    * Each call replaces the config and discards any events collected so far.
    */
   public static final void init(String value, String url, String extra) {
      com.facebook.OooO0O0 ignored = com.facebook.internal.Oooo0oO.OooO0OO;
      com.facebook.OooOo.OooO0oo(com.facebook.Oooo0o.APP_EVENTS);
      config = new EventConfig(value, url, extra);
      transformedEvents = new ArrayList();
   }

   public static List getTransformedEvents() {
      List events = transformedEvents;
      if (events != null) {
         return events;
      } else {
         // Fails like an uninitialized lateinit property
         Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
         return null;
      }
   }

   static {
      // Codes 200 and 202 count as accepted, while 503, 504 and 429 count as retryable.
      HashSet accepted = MiscUtils.newHashSet(new Integer[]{200, 202});
      acceptedStatusCodes = accepted;
      HashSet retryable = MiscUtils.newHashSet(new Integer[]{503, 504, 429});
      retryableStatusCodes = retryable;
   }
}
