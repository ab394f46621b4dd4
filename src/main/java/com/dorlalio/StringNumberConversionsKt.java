/*
 * Parses decimal strings into Integer or Long and returns null instead of throwing for empty
 * input, a lone sign, any non-digit or overflow; throwInvalidNumber is the throwing counterpart.
 * Both parsers add digits as negative values, because the negative range reaches one further than
 * the positive, and flip the sign only at the end.
 */
package com.dorlalio;

public abstract class StringNumberConversionsKt extends AbstractBaseModel {

    /**
     * Always throws; the message is built by MessageFormatter2.format from a quote character, a
     * prefix and s.
     */
    public static final void throwInvalidNumber(java.lang.String s) {
        String message = MessageFormatter2.format('\'', "Invalid number format: '", s);
        throw new java.lang.NumberFormatException(message);
    }

    // Parses a decimal int, or returns null if the string is not a valid number
    public static Integer parseIntOrNull(String s) {
        Preconditions2.checkNotNullParameter(s, "<this>");
        CacheKeys.checkRadix(10);

        int len = s.length();
        if (len == 0) {
            return null;
        }

        char first = s.charAt(0);
        boolean z = false;
        int i = -2147483647;
        int i2 = Integer.MIN_VALUE;
        int i3 = 0;
        // A first char ranked below 48 ('0') must be a sign and is skipped. '-' sets the limit to
        // Integer.MIN_VALUE, while '+' and unsigned input keep -Integer.MAX_VALUE.
        if (Preconditions2.compareChars(first, 48) < 0) {
            i3 = 1;
            if (len == 1) {
                return null;
            }
            if (first == '-') {
                z = true;
            } else {
                if (first != '+') {
                    return null;
                }
                i2 = -2147483647;
            }
            i = i2;
        } else {
            i2 = -2147483647;
        }

        int i4 = -59652323;
        i2 = 0;
        for (int i6 = i3; i6 < len; ++i6) {
            int digit = Character.digit((int) s.charAt(i6), 10);
            if (digit < 0) {
                return null;
            }
            // Before multiplying, the accumulator is checked against limit / 10 so that i2 * 10
            // cannot overflow. i4 starts at a fixed value and is replaced by limit / 10 the first
            // time the accumulator falls below it.
            if (i2 < i4) {
                if (i4 != -59652323) {
                    return null;
                }
                int i7 = i / 10;
                i4 = i7;
                if (i2 < i7) {
                    return null;
                }
            }

            int i8 = i2 * 10;
            // Example: for "2147483648" the accumulator reaches -214748364, and times 10 that is
            // -2147483640, which is below -2147483647 + 8, so the result is null. With a leading
            // '-' the limit is MIN_VALUE, so the same digits give -2147483648.
            if (i8 < i + digit) {
                return null;
            }

            i2 = i8 - digit;
        }

        // For "12" the accumulator is -12, and without a '-' sign it is negated to 12.
        return z ? Integer.valueOf(i2) : Integer.valueOf(-i2);
    }

    // Parses a decimal long, or returns null if the string is not a valid number
    public static Long parseLongOrNull(String s) {
        Preconditions2.checkNotNullParameter(s, "<this>");
        CacheKeys.checkRadix(10);

        int len = s.length();
        if (len == 0) {
            return null;
        }

        char first = s.charAt(0);
        boolean z = false;
        long l = -9223372036854775807L;
        int i = 0;
        // Uses the same scheme with long limits: '-' uses Long.MIN_VALUE and anything else uses
        // -Long.MAX_VALUE.
        if (Preconditions2.compareChars(first, 48) < 0) {
            i = 1;
            if (len == 1) {
                return null;
            }
            if (first == '-') {
                z = true;
                l = -9223372036854775808L;
            } else if (first != '+') {
                return null;
            }
        }

        long j = 0;
        long j2 = -256204778801521550L;
        for (int i2 = i; i2 < len; ++i2) {
            int digit = Character.digit((int) s.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            if (j < j2) {
                if (j2 != -256204778801521550L) {
                    return null;
                }
                long j3 = l / 10;
                j2 = j3;
                if (j < j3) {
                    return null;
                }
            }

            long j4 = j * 10;
            long j5 = digit;
            if (j4 < l + j5) {
                return null;
            }

            j = j4 - j5;
        }

        return z ? Long.valueOf(j) : Long.valueOf(-j);
    }

}
