/*
 * Turns a 12- or 13-digit string into the 95 modules of an EAN-13 symbol. encodeBarcode hands the
 * work to the inherited encode. encodeBits first completes or checks the check digit. It then lays
 * out, left to right, the start guard, six digits, the middle guard, six more digits and the end
 * guard, each through fillAlternatingRuns.
 */
package com.dorlalio;

import java.util.EnumMap;

/**
 * Writes EAN-13 barcodes: 12 digits get their check digit added, 13 digits must pass it. The
 * first digit picks the parity (L or G patterns) of the next six.
 */
public final class StatsHandler extends EncoderUtils {
    public final int kind;

    public StatsHandler(int kind) {
        this.kind = kind;
    }

    public MatrixWriter encodeBarcode(String contents, int format, EnumMap hints) {
        return encode(contents, format, hints);
    }

    @Override
    public boolean[] encodeBits(String contents) {
        // A 12-digit string gets its computed check digit appended, making 13. Any other length
        // except 13 is rejected, and a 13-digit string must already carry a valid check digit.
        if (contents.length() == 12) {
            contents += EanUpcChecksum.computeChecksum(contents);
        } else if (contents.length() != 13) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + contents.length());
        } else if (!EanUpcChecksum.isValidChecksum(contents)) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        // The first digit is never drawn as bars. Its table entry is a 6-bit mask whose bits, read
        // from the highest down for digits 1 to 6, choose each digit's pattern set.
        int parities = CodeTables.PRIMARY_ROW[Character.digit(contents.charAt(0), 10)];
        // 3 guard + 6×7 digits + 5 middle guard + 6×7 digits + 3 guard = 95 modules.
        boolean[] bits = new boolean[95];
        // fillAlternatingRuns returns the number of modules it wrote, which is how pos advances;
        // its boolean gives the colour of the first run.
        int pos = fillAlternatingRuns(bits, 0, EanUpcChecksum.ODD_PATTERNS_3, true);
        for (int i = 1; i <= 6; i++) {
            int digit = Character.digit(contents.charAt(i), 10);
            // A set bit moves the digit into the second pattern set by adding 10. For example, at
            // i = 1 bit 5 decides, so digit 4 with that bit set uses pattern 14.
            if ((parities >> (6 - i) & 1) == 1) {
                digit += 10;
            }
            pos += fillAlternatingRuns(bits, pos, EanUpcChecksum.RIGHT_PATTERNS[digit], false);
        }
        pos += fillAlternatingRuns(bits, pos, EanUpcChecksum.ODD_PATTERNS_5, false);
        // The right-hand digits all use one pattern set regardless of the first digit, and each
        // starts with a true run, unlike the left-hand digits.
        for (int i = 7; i <= 12; i++) {
            pos += fillAlternatingRuns(bits, pos, EanUpcChecksum.LEFT_PATTERNS[Character.digit(contents.charAt(i), 10)], true);
        }
        fillAlternatingRuns(bits, pos, EanUpcChecksum.ODD_PATTERNS_3, true);
        return bits;
    }
}
