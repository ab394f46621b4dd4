/*
 * A CancellationException whose fillInStackTrace stores an empty stack, so creating one captures
 * none of the caller's frames.
 */
package com.dorlalio;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return (Throwable)this;
   }

   public LightweightCancellationException(String message) {
      super(message);
   }
}
