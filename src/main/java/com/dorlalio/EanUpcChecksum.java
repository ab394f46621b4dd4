package com.dorlalio;

/**
 * Bar width patterns and check digit helpers for EAN/UPC barcodes.
 */
public abstract class EanUpcChecksum extends ElementFormatter {
  public static final int[] ODD_PATTERNS_6 = { 0x01, 0x01, 0x01, 0x01, 0x01, 0x01 };
  public static final int[] ODD_PATTERNS_5 = { 0x01, 0x01, 0x01, 0x01, 0x01 };
  public static final int[] ODD_PATTERNS_3 = { 0x01, 0x01, 0x01 };

  // Bar widths of the digits 0 to 9.
  public static final int[][] LEFT_PATTERNS = {
      {3, 2, 1, 1},  // 0
      {2, 2, 2, 1},  // 1
      {2, 1, 2, 2},  // 2
      {1, 4, 1, 1},  // 3
      {1, 1, 3, 2},  // 4
      {1, 2, 3, 1},  // 5
      {1, 1, 1, 4},  // 6
      {1, 3, 1, 2},  // 7
      {1, 2, 1, 3},  // 8
      {3, 1, 1, 2}   // 9
  };

  // The first ten entries are the left-parity patterns; the last ten are
  // just the reverse of the left-parity patterns.
  public static final int[][] RIGHT_PATTERNS = new int[20][];
  static {
    // This is a shallow copy: entries 0 to 9 share their arrays with LEFT_PATTERNS, so editing one
    // table edits the other.
    System.arraycopy(LEFT_PATTERNS, 0, RIGHT_PATTERNS, 0, 10);
    for (int i = 10; i < 20; i++) {
      int[] widths = LEFT_PATTERNS[i - 10];
      int[] reversedWidths = new int[widths.length];
      for (int j = 0; j < widths.length; j++) {
        // Example: digit 0 is {3, 2, 1, 1} on the left and becomes {1, 1, 2, 3} at index 10.
        reversedWidths[j] = widths[widths.length - j - 1];
      }
      RIGHT_PATTERNS[i] = reversedWidths;
    }
  }

  /**
   * Determines whether the last digit of the given {@link CharSequence} is the check digit
   * computed from the digits before it.
   *
   * @param s the {@link CharSequence} to check
   * @return true if the last digit matches the computed check digit; false for an empty input
   */
  public static boolean isValidChecksum(CharSequence s) {
    int length = s.length();
    if (length == 0) {
      return false;
    }
    // A non-digit last character gives -1, which never equals a check digit of 0 to 9, so the
    // result is false. A non-digit earlier in the input still throws from computeChecksum.
    int check = Character.digit(s.charAt(length - 1), 10);
    return computeChecksum(s.subSequence(0, length - 1)) == check;
  }

  /**
   * Computes the check digit of a String of digits. Counting from the right, the first, third,
   * etc. digits are summed and multiplied by three, the other digits are added, and the result
   * is (1000 - sum) % 10. A character that is not a digit raises a {@link ChecksumException}.
   *
   * @param s String of digits, without the check digit
   * @return check digit
   */
  public static int computeChecksum(CharSequence s) {
    try {
      int sum = 0;
      // This loop starts at the rightmost digit, so these are the positions weighted by three.
      for (int i = s.length() - 1; i >= 0; i -= 2) {
        int digit = s.charAt(i) - '0';
        if (digit < 0 || digit > 9) {
          // With stack traces disabled, the shared INSTANCE is thrown instead of allocating an
          // exception per failure.
          throw StackTraceConfig.enabled ? new ChecksumException() : ChecksumException.INSTANCE;
        }
        sum += digit;
      }
      sum *= 3;
      for (int i = s.length() - 2; i >= 0; i -= 2) {
        int digit = s.charAt(i) - '0';
        if (digit < 0 || digit > 9) {
          throw StackTraceConfig.enabled ? new ChecksumException() : ChecksumException.INSTANCE;
        }
        sum += digit;
      }
      // Example: for "12345", (5 + 3 + 1) * 3 = 27, plus 4 + 2 gives 33, and (1000 - 33) % 10 = 7.
      // The dividend stays positive while the sum is at most 999, which holds for inputs of up to
      // 55 digits.
      return (1000 - sum) % 10;
    } catch (Throwable t) {
      // The throwable is rethrown unchanged, so ChecksumException leaves this method even though
      // it declares no throws clause.
      throw sneakyThrow(t);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown as is. The return type only lets
    // callers write "throw sneakyThrow(t)".
    throw (T) thrown;
  }
}
