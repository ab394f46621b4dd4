/*
 * A job state that returns itself as its job, always reports active and never reports scoped;
 * toString defers to JobListBase.
 */
package com.dorlalio;

public final class AlwaysActiveJob extends JobListBase implements JobState {
   @Override
   public final AlwaysActiveJob getJob() {
      return this;
   }

   @Override
   public final boolean isScoped() {
      return false;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
