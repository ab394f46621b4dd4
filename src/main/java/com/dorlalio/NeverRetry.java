/*
 * A retry policy that refuses every retry whatever the value or target, shared as a single
 * instance.
 */
package com.dorlalio;

public final class NeverRetry implements ResultCallback {
   public static final NeverRetry INSTANCE = new NeverRetry();
   public static final MultiTypeHandler FIFTEEN = new MultiTypeHandler(15);

   @Override
   public final boolean shouldRetry(Object value, RetryTarget target) {
      return false;
   }
}
