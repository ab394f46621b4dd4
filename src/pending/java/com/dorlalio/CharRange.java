package com.dorlalio;

public final class CharRange extends AbstractCharRange {
   static {
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char start, char end) {
      super(start, end);
   }

   public final boolean contains(char c) {
      boolean result = Preconditions2.compare((int)this.start, (int)c) <= 0 && Preconditions2.compare((int)c, (int)this.end) <= 0;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CharRange) {
         char start = this.start;
         char end = this.end;
         // Two empty ranges are equal whatever their bounds.
         if (Preconditions2.compare((int)start, (int)end) > 0) {
            CharRange emptyCandidate = (CharRange)other;
            if (Preconditions2.compare(emptyCandidate.start, emptyCandidate.end) > 0) {
               return true;
            }
         }

         CharRange otherRange = (CharRange)other;
         return start == otherRange.start && end == otherRange.end;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      char start = this.start;
      char end = this.end;
      int hash;
      if (Preconditions2.compare((int)start, (int)end) > 0) {
         hash = -1;
      } else {
         hash = start * 31 + end;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return this.start + ".." + this.end;
   }
}
