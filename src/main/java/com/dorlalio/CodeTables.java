/*
 * Expands a six-digit zero-suppressed UPC-E body into the 12-digit UPC-A layout. The leading
 * number-system digit is kept, and an optional trailing check digit is carried over.
 */
package com.dorlalio;

public abstract class CodeTables extends EanUpcChecksum
{
    public static final int[] PRIMARY_ROW = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[][] TABLE_ROWS = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    public static String formatCode(String barcode)
    {
        // The input must hold at least 7 characters, or getChars throws; characters 1 to 6 are the
        // compressed body.
        char[] charArray = new char[6];
        barcode.getChars(1, 7, charArray, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(barcode.charAt(0));
        char lastCharacter = charArray[5];
        // The body's last digit decides where the zeros go. For example, "01234565" takes the
        // default branch: 0 + 12345 + 0000 + 6 + check 5 = "012345000065".
        switch (lastCharacter)
        {
            case '0':
            case '1':
            case '2':
                sb.append(charArray, 0, 2);
                sb.append(lastCharacter);
                sb.append("0000");
                sb.append(charArray, 2, 3);
                break;
            case '3':
                sb.append(charArray, 0, 3);
                sb.append("00000");
                sb.append(charArray, 3, 2);
                break;
            case '4':
                sb.append(charArray, 0, 4);
                sb.append("00000");
                sb.append(charArray[4]);
                break;
            default:
                sb.append(charArray, 0, 5);
                sb.append("0000");
                sb.append(lastCharacter);
        }
        // A 7-character input yields only 11 digits, because no check digit is appended.
        if (barcode.length() >= 8)
        {
            sb.append(barcode.charAt(7));
        }
        return sb.toString();
    }
}
