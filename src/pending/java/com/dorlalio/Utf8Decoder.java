/*
 * Validates single UTF-8 sequences and decodes them into UTF-16 chars, written at resultPos of the
 * caller's array. The lead byte is classified with isOneByte, isTwoBytes and isThreeBytes in that
 * order, because isThreeBytes also accepts two-byte leads, and anything left over is treated as a
 * four-byte lead. The matching handler checks the continuation bytes and throws invalidUtf8 on a
 * bad sequence. Four-byte sequences write a surrogate pair, so they need two free slots.
 */
package com.dorlalio;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Utf8Decoder {
   private Utf8Decoder() {
   }

   public static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws InvalidProtocolBufferException {
      // The lead and second-byte term works like this: lead -16 with second -128 gives -16 >> 30 =
      // -1 and is rejected, lead -12 with -112 gives (1 << 30) >> 30 = 1 and is rejected, and lead
      // -12 with -128 gives 0 and passes.
      if (isNotTrailingByte(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || isNotTrailingByte(byte3) || isNotTrailingByte(byte4)) {
         throw InvalidProtocolBufferException.invalidUtf8();
      } else {
         int codePoint = (byte1 & 7) << 18 | trailingByteValue(byte2) << 12 | trailingByteValue(byte3) << 6 | trailingByteValue(byte4);
         // For example, code point 65536 gives a high char of 64 + 55232 = 55296 and a low char of
         // 0 + 56320 = 56320.
         resultArr[resultPos + 0] = (char)highSurrogate(codePoint);
         resultArr[resultPos + 1] = (char)lowSurrogate(codePoint);
      }
   }

   public static void handleOneByte(byte byte1, char[] resultArr, int resultPos) {
      resultArr[resultPos] = (char)byte1;
   }

   public static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws InvalidProtocolBufferException {
      // Lead -32 needs a second byte of at least -96, or the value would be below 2048. Lead -19
      // needs a second byte below -96, or the value would start at (13 << 12) + (32 << 6) = 55296,
      // inside the surrogate range.
      if (!isNotTrailingByte(byte2) && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96) && !isNotTrailingByte(byte3)) {
         resultArr[resultPos] = (char)((byte1 & 15) << 12 | trailingByteValue(byte2) << 6 | trailingByteValue(byte3));
      } else {
         throw InvalidProtocolBufferException.invalidUtf8();
      }
   }

   public static void handleTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos) throws InvalidProtocolBufferException {
      // Leads -64 and -63 are rejected because byte1 & 31 is then 0 or 1, so the value would be
      // under 128 and fit in one byte.
      if (byte1 < -62 || isNotTrailingByte(byte2)) {
         throw InvalidProtocolBufferException.invalidUtf8();
      } else {
         resultArr[resultPos] = (char)((byte1 & 31) << 6 | trailingByteValue(byte2));
      }
   }

   private static char highSurrogate(int codePoint) {
      return (char)((codePoint >>> 10) + 55232);
   }

   /**
    * Continuation bytes are -128 through -65, so any byte above -65 is not one; trailingByteValue
    * keeps their low six bits.
    */
   private static boolean isNotTrailingByte(byte b) {
      boolean result;
      if (b > -65) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isOneByte(byte b) {
      boolean result;
      if (b >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isThreeBytes(byte b) {
      boolean result;
      if (b < -16) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isTwoBytes(byte b) {
      boolean result;
      if (b < -32) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static char lowSurrogate(int codePoint) {
      return (char)((codePoint & 1023) + 56320);
   }

   private static int trailingByteValue(byte b) {
      return b & 63;
   }
}
