/*
 * An ascending character range with a step of 1, whose iterator walks from start to end through a
 * new CharRangeIterator on each call.
 */
package com.dorlalio;

import java.util.Iterator;

public abstract class AbstractCharRange implements Iterable, RangeMarker {
   public final char start;
   public final char end;
   public final int step;

   public AbstractCharRange(char start, char end) {
      this.start = start;
      this.end = (char)Hex.progressionLastElement(start, end, 1);
      this.step = 1;
   }

   @Override
   public final Iterator iterator() {
      return new CharRangeIterator(this.start, this.end, this.step);
   }
}
