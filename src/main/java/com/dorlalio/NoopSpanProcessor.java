/*
 * A span processor that ignores all spans: it needs neither start nor end callbacks, and its
 * callbacks do nothing.
 */
package com.dorlalio;

public final class NoopSpanProcessor implements SpanProcessor {
   public static final NoopSpanProcessor INSTANCE = new NoopSpanProcessor();

   /**
    * Both required flags are false, so a caller that checks them before dispatching never has to
    * call the empty callbacks.
    */
   @Override
   public final boolean isStartRequired() {
      return false;
   }

   @Override
   public final void onEnd(SignalSource signal) {
   }

   @Override
   public final void onStart(SmallImmutableMap map, RecordedSpan exportable) {
   }

   @Override
   public final boolean isEndRequired() {
      return false;
   }

   @Override
   public final String toString() {
      return "NoopSpanProcessor{}";
   }
}
