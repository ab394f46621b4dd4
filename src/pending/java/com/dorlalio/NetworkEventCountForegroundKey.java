/*
 * Gives the fixed Firebase Performance key string for the foreground network event count setting.
 */
package com.dorlalio;

public final class NetworkEventCountForegroundKey extends Preconditions2 {
   public static NetworkEventCountForegroundKey instance;

   @Override
   public final String getMetricName() {
      return "com.google.firebase.perf.NetworkEventCountForeground";
   }
}
