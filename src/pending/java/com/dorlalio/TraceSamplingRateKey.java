/*
 * Gives the fixed key string for the trace sampling rate setting.
 */
package com.dorlalio;

public final class TraceSamplingRateKey extends Preconditions2 {
   public static TraceSamplingRateKey instance;

   @Override
   public final String getMetricName() {
      return "com.google.firebase.perf.TraceSamplingRate";
   }
}
