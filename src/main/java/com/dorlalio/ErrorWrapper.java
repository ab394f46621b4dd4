/*
 * Wraps a Throwable in a serializable holder whose equality, hash code and text all come from the
 * wrapped exception.
 */
package com.dorlalio;

import java.io.Serializable;

public final class ErrorWrapper implements Serializable {
   private static final long serialVersionUID = -8759979445933046293L;
   public final Throwable exception;

   public ErrorWrapper(Throwable ex) {
      this.exception = ex;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj instanceof ErrorWrapper) {
         Throwable ex = ((ErrorWrapper)obj).exception;
         Throwable ex2 = this.exception;
         // Two wrappers are equal when they hold the same reference, which includes both being
         // null, or when this exception's equals accepts the other one.
         if(ex2 == ex || ex2 != null && ex2.equals(ex)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "NotificationLite.Error[" + this.exception + "]";
   }
}
