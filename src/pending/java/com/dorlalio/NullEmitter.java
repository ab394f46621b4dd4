/*
 * A value collector that drops each emitted value and returns UnitValue.INSTANCE at once.
 */
package com.dorlalio;

public final class NullEmitter implements ValueCollector {
   public static final NullEmitter INSTANCE = new NullEmitter();

   @Override
   public final Object emit(Object value, PendingValue continuation) {
      return UnitValue.INSTANCE;
   }
}
