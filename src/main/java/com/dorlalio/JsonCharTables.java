/*
 * Builds two lookup tables at class load, both indexed by character code. In ESCAPE_CHARS an
 * escape letter maps to the character it stands for, so 'n' gives 10. CHAR_CLASSES gives a small
 * code to whitespace and punctuation characters.
 */
package com.dorlalio;

public final class JsonCharTables {
   public static final char[] ESCAPE_CHARS = new char[117];
   public static final byte[] CHAR_CLASSES = new byte[126];

   public static void setEscape(char c, int value) {
      // An index of 117 would be past the end of the 117-slot array, so 'u' is never stored.
      if (c != 117) {
         ESCAPE_CHARS[c] = (char)value;
      }
   }

   static {
      for(int i = 0; i < 32; ++i) {
         setEscape('u', i);
      }

      setEscape('b', 8);
      setEscape('t', 9);
      setEscape('n', 10);
      setEscape('f', 12);
      setEscape('r', 13);
      setEscape('/', 47);
      setEscape('"', 34);
      setEscape('\\', 92);

      for(int i = 0; i < 33; ++i) {
         CHAR_CLASSES[i] = 127;
      }

      // These come after the loop on purpose, so tab, newline, carriage return and space replace
      // the 127 the loop gave them; unlisted codes above 32 stay 0.
      CHAR_CLASSES[9] = 3;
      CHAR_CLASSES[10] = 3;
      CHAR_CLASSES[13] = 3;
      CHAR_CLASSES[32] = 3;
      CHAR_CLASSES[44] = 4;
      CHAR_CLASSES[58] = 5;
      CHAR_CLASSES[123] = 6;
      CHAR_CLASSES[125] = 7;
      CHAR_CLASSES[91] = 8;
      CHAR_CLASSES[93] = 9;
      CHAR_CLASSES[34] = 1;
      CHAR_CLASSES[92] = 2;
   }
}
