/*
 * Runs over a character's children list; both kind values take the same path, and run returns
 * normally only when that list is empty.
 */
package com.dorlalio;

import java.util.Iterator;

public final class IterableDrainTask implements Runnable {
   public final ChatCharacter source;
   public final int kind;

   public IterableDrainTask(ChatCharacter source, Stream stream, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Iterator iterator = this.source.children.iterator();
            if (iterator.hasNext()) {
               // The first element goes to CommonUtils.requireNull, and then throw null raises a
               // NullPointerException, ending the task.
               CommonUtils.requireNull(iterator.next());
               throw null;
            }
            return;
         }
         default: {
            Iterator iterator = this.source.children.iterator();
            if (iterator.hasNext()) {
               CommonUtils.requireNull(iterator.next());
               throw null;
            }
            return;
         }
      }
   }
}
