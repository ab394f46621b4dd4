package com.dorlalio;

public final class NoopSpanProcessor implements SpanListener {
   public static final NoopSpanProcessor INSTANCE = new NoopSpanProcessor();

   @Override
   public final boolean isSampled() {
      return false;
   }

   @Override
   public final void onSpanStart(SignalSource signal) {
   }

   @Override
   public final void onSpanEnd(SmallImmutableMap map, Exportable exportable) {
   }

   @Override
   public final boolean isRecording() {
      return false;
   }

   @Override
   public final String toString() {
      return "NoopSpanProcessor{}";
   }
}
