package com.dorlalio;

import java.util.concurrent.FutureTask;

public final class PrioritizedFuture extends FutureTask implements Comparable {
   public final Job task;

   public PrioritizedFuture(Job task) {
      super(task, (Object)null);
      this.task = task;
   }

   public int compareTo(Object other) {
      PrioritizedFuture that = (PrioritizedFuture) other;
      int priority1 = this.task.priority;
      int priority2 = that.task.priority;
      // A higher UiUtils.kindOrdinal runs first. Equal priorities fall back to the lower sequence first.
      return priority1 == priority2 ? this.task.sequence - that.task.sequence : UiUtils.kindOrdinal(priority2) - UiUtils.kindOrdinal(priority1);
   }
}
