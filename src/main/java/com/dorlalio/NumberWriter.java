/*
 * Formats ints as decimal ASCII into char or byte arrays, using a 1000-entry table that packs
 * three digits into each int. Every write helper takes a start offset and returns the offset just
 * past its last digit, so calls chain by passing one result on as the next offset. writeIntChars
 * and writeIntBytes split a value into groups of three digits: the leading group is written
 * without leading zeros and the later groups are zero-padded. The caller must size the buffer,
 * since up to eleven characters can be written.
 */
package com.dorlalio;

public abstract class NumberWriter {
   /**
    * Integer.MIN_VALUE cannot be negated within an int, so its text is copied whole instead of
    * being formatted.
    */
   public static final String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
   // Each entry packs the three ASCII digits of its index (000..999), one per byte
   public static final int[] DIGIT_TABLE = new int[1000];

   static {
      String.valueOf(Long.MIN_VALUE);
      int index = 0;

      for(int i = 0; i < 10; ++i) {
         for(int j = 0; j < 10; ++j) {
            for(int k = 0; k < 10; ++k) {
               // 48 is the code of '0', so entry 472 holds '4'<<16 | '7'<<8 | '2', with the
               // hundreds digit in the high byte.
               DIGIT_TABLE[index] = i + 48 << 16 | j + 48 << 8 | k + 48;
               ++index;
            }
         }
      }

   }

   /**
    * Always writes three digits with leading zeros, so 7 becomes "007". A value outside 0..999
    * throws ArrayIndexOutOfBoundsException.
    */
   public static int writeTripleBytes(int value, byte[] buffer, int offset) {
      int digits = DIGIT_TABLE[value];
      buffer[offset] = (byte)(digits >> 16);
      buffer[offset + 1] = (byte)(digits >> 8);
      buffer[offset + 2] = (byte)digits;
      return offset + 3;
   }

   public static int writeTripleChars(char[] buffer, int value, int offset) {
      int digits = DIGIT_TABLE[value];
      buffer[offset] = (char)(digits >> 16);
      // Shifting right leaves the hundreds digit above the low byte, and since ASCII digits are
      // below 128, masking with 127 keeps only the digit for this place.
      buffer[offset + 1] = (char)(digits >> 8 & 127);
      buffer[offset + 2] = (char)(digits & 127);
      return offset + 3;
   }

   // Writes 0..999 without leading zeros
   public static int writeSmallBytes(int value, byte[] buffer, int offset) {
      int digits = DIGIT_TABLE[value];
      // For 45 the tens and units digits are written and the hundreds digit is skipped; for 5 only
      // the units digit is written.
      if(value > 9) {
         if(value > 99) {
            buffer[offset] = (byte)(digits >> 16);
            ++offset;
         }

         buffer[offset] = (byte)(digits >> 8);
         ++offset;
      }

      buffer[offset] = (byte)digits;
      return offset + 1;
   }

   // Writes 0..999 without leading zeros
   public static int writeSmallChars(char[] buffer, int value, int offset) {
      int digits = DIGIT_TABLE[value];
      if(value > 9) {
         if(value > 99) {
            buffer[offset] = (char)(digits >> 16);
            ++offset;
         }

         buffer[offset] = (char)(digits >> 8 & 127);
         ++offset;
      }

      buffer[offset] = (char)(digits & 127);
      return offset + 1;
   }

   public static int writeIntChars(char[] buffer, int value, int offset) {
      if(value < 0) {
         if(value == Integer.MIN_VALUE) {
            String minString = MIN_INT_STRING;
            int length = minString.length();
            minString.getChars(0, length, buffer, offset);
            return offset + length;
         }

         // 45 is the code of '-'. Negating is safe here because MIN_VALUE was handled above.
         buffer[offset] = 45;
         value = -value;
         ++offset;
      }

      // There are three ranges: values below a million need one or two groups, values of a billion
      // and above get a single leading digit and then nine padded digits, and the rest get three
      // groups.
      if(value < 1000000) {
         if(value < 1000) {
            if(value < 10) {
               buffer[offset] = (char)('0' + value);
               return offset + 1;
            }
            return writeSmallChars(buffer, value, offset);
         } else {
            int thousands = value / 1000;
            // For 12345, thousands is 12, so writeSmallChars writes "12" and returns the next
            // offset, where writeTripleChars writes "345".
            return writeTripleChars(buffer, value - thousands * 1000, writeSmallChars(buffer, thousands, offset));
         }
      } else if(value >= 1000000000) {
         int rest;
         // Ints stop at 2147483647, so the leading digit can only be 1 or 2. For 2147483647, '2'
         // (code 50) is written and rest becomes 147483647.
         if(value - 1000000000 >= 1000000000) {
            rest = value - 2000000000;
            buffer[offset] = 50;
            ++offset;
         } else {
            rest = value - 1000000000;
            buffer[offset] = 49;
            ++offset;
         }

         // Splits rest into three zero-padded groups, so 147483647 becomes 147, 483 and 647,
         // giving nine digits after the leading one.
         int thousands = rest / 1000;
         int millions = thousands / 1000;
         int digits = DIGIT_TABLE[millions];
         buffer[offset] = (char)(digits >> 16);
         buffer[offset + 1] = (char)(digits >> 8 & 127);
         buffer[offset + 2] = (char)(digits & 127);
         digits = DIGIT_TABLE[thousands - millions * 1000];
         buffer[offset + 3] = (char)(digits >> 16);
         buffer[offset + 4] = (char)(digits >> 8 & 127);
         buffer[offset + 5] = (char)(digits & 127);
         digits = DIGIT_TABLE[rest - thousands * 1000];
         buffer[offset + 6] = (char)(digits >> 16);
         buffer[offset + 7] = (char)(digits >> 8 & 127);
         buffer[offset + 8] = (char)(digits & 127);
         return offset + 9;
      } else {
         // For 1234567, millions is 1 and is written without padding, then 234 and 567 are written
         // padded, giving "1234567".
         int thousands = value / 1000;
         int millions = thousands / 1000;
         return writeTripleChars(buffer, value - thousands * 1000, writeTripleChars(buffer, thousands - millions * 1000, writeSmallChars(buffer, millions, offset)));
      }
   }

   /**
    * Uses the same logic as writeIntChars but writes into a byte array. The byte casts keep only
    * the low eight bits, so no masking is needed.
    */
   public static int writeIntBytes(int value, byte[] buffer, int offset) {
      if(value < 0) {
         if(value == Integer.MIN_VALUE) {
            String minString = MIN_INT_STRING;
            int length = minString.length();

            // The header advances offset while the body advances i, so each character of
            // "-2147483648" is stored as one byte and offset ends just past it.
            for(int i = 0; i < length; ++offset) {
               buffer[offset] = (byte)minString.charAt(i);
               ++i;
            }

            return offset;
         }

         buffer[offset] = 45;
         value = -value;
         ++offset;
      }

      if(value < 1000000) {
         if(value < 1000) {
            if(value < 10) {
               buffer[offset] = (byte)('0' + value);
               return offset + 1;
            }
            return writeSmallBytes(value, buffer, offset);
         } else {
            int thousands = value / 1000;
            return writeTripleBytes(value - thousands * 1000, buffer, writeSmallBytes(thousands, buffer, offset));
         }
      } else if(value >= 1000000000) {
         int rest;
         if(value - 1000000000 >= 1000000000) {
            rest = value - 2000000000;
            buffer[offset] = 50;
            ++offset;
         } else {
            rest = value - 1000000000;
            buffer[offset] = 49;
            ++offset;
         }

         int thousands = rest / 1000;
         int millions = thousands / 1000;
         int digits = DIGIT_TABLE[millions];
         buffer[offset] = (byte)(digits >> 16);
         buffer[offset + 1] = (byte)(digits >> 8);
         buffer[offset + 2] = (byte)digits;
         digits = DIGIT_TABLE[thousands - millions * 1000];
         buffer[offset + 3] = (byte)(digits >> 16);
         buffer[offset + 4] = (byte)(digits >> 8);
         buffer[offset + 5] = (byte)digits;
         digits = DIGIT_TABLE[rest - thousands * 1000];
         buffer[offset + 6] = (byte)(digits >> 16);
         buffer[offset + 7] = (byte)(digits >> 8);
         buffer[offset + 8] = (byte)digits;
         return offset + 9;
      } else {
         int thousands = value / 1000;
         int millions = thousands / 1000;
         return writeTripleBytes(value - thousands * 1000, buffer, writeTripleBytes(thousands - millions * 1000, buffer, writeSmallBytes(millions, buffer, offset)));
      }
   }
}
