/*
 * String helpers for null-tolerant equality, case-aware prefix and suffix tests, region matching,
 * bounded char-array conversion, literal replace-all and blank detection. Several methods first
 * check non-null arguments through Preconditions2 and then defer to java.lang.String. startsWith,
 * endsWith and startsWithAt send their case-insensitive branch through regionMatches. replaceAll
 * drives StringSearch.indexOf in a loop, building the result in one StringBuilder.
 */
package com.dorlalio;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public abstract class StringsKt extends StringNumberConversionsKt {

    /**
     * Two nulls count as equal and a null str against a non-null other gives false. A non-null str
     * against a null other also gives false, because String.equalsIgnoreCase returns false for
     * null.
     */
    public static boolean equalsIgnoreCase(String str, String other) {
        if (str == null)
            return other == null;
        else
            return str.equalsIgnoreCase(other);
    }

    /**
     * Returns the JDK's shared case-insensitive comparator as a raw Comparator.
     */
    public static Comparator caseInsensitiveOrder() {
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        Preconditions2.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        return comparator;
    }

    /**
     * Copies cArr[startIndex, endIndex) into a new String. On a 5-char array, (1, 4) yields 3
     * chars, (2, 2) yields an empty string, (0, 6) throws IndexOutOfBoundsException and (3, 2)
     * throws IllegalArgumentException.
     */
    public static String charsToString(char[] cArr, int startIndex, int endIndex) {
        int size = cArr.length;
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        } else if (startIndex > endIndex) {
            throw new IllegalArgumentException(MessageFormatter.concat(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        } else {
            return new String(cArr, startIndex, endIndex - startIndex);
        }
    }

    /**
     * The case-insensitive branch compares prefix.length() chars from offset 0 of both strings. A
     * prefix longer than str makes String.regionMatches return false rather than throw.
     */
    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        Preconditions2.checkNotNullParameter(str, "<this>");
        Preconditions2.checkNotNullParameter(prefix, "prefix");
        if (!ignoreCase)
            return str.startsWith(prefix);
        else
            return regionMatches(str, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        Preconditions2.checkNotNullParameter(str, "<this>");
        Preconditions2.checkNotNullParameter(suffix, "suffix");
        if (!ignoreCase)
            return str.endsWith(suffix);
        else
            return regionMatches(str, str.length() - suffix.length(), suffix, 0, suffix.length(), true);
    }

    /**
     * Both branches return false instead of throwing when an offset is negative or the region runs
     * past either string.
     */
    public static boolean regionMatches(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        Preconditions2.checkNotNullParameter(str, "<this>");
        Preconditions2.checkNotNullParameter(other, "other");
        if (!ignoreCase)
            return str.regionMatches(thisOffset, other, otherOffset, length);
        else
            return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replaceAll(String str, String oldValue, String newValue) {
        Preconditions2.checkNotNullParameter(str, "<this>");
        Preconditions2.checkNotNullParameter(oldValue, "oldValue");
        Preconditions2.checkNotNullParameter(newValue, "newValue");
        // Finding no first match returns str itself without building anything.
        int index = StringSearch.indexOf(0, str, oldValue, false);
        if (index < 0) {
            return str;
        } else {
            int oldLen = oldValue.length();
            // Search step; at least 1 so an empty oldValue still advances
            int newLen = oldLen >= 1 ? oldLen : 1;
            int countMatches = str.length() - oldLen;
            // The capacity is only an initial size hint of one match's shrink plus one copy of
            // newValue, and the builder grows as needed. A negative sum can only come from int
            // overflow and is reported as OutOfMemoryError.
            int capacity = countMatches + newValue.length();
            if (capacity < 0) {
                throw new OutOfMemoryError();
            } else {
                StringBuilder rst = new StringBuilder(capacity);
                int start = 0;
                // Example: str "aXbXc" with oldValue "X" and newValue "--" matches at 1 and
                // appends "a--". It then searches from 2, matches at 3 and appends "b--". The
                // search from 4 misses, and the tail "c" gives "a--b--c".
                do {
                    rst = rst.append(str, start, index).append(newValue);
                    start = index + oldLen;
                    // Stops when a match begins at or past the end of str, so no search is started
                    // beyond the string.
                    if (index >= str.length()) {
                        break;
                    }
                    index = StringSearch.indexOf(index + newLen, str, oldValue, false);
                } while (index > 0);

                // Appends everything after the last replaced match.
                rst = rst.append(str, start, str.length());
                String s = rst.toString();
                Preconditions2.checkNotNullExpressionValue(s, "stringBuilder.append(this, i, length).toString()");
                return s;
            }
        }
    }

    public static String replaceChar(String str, char oldChar, char newChar) {
        Preconditions2.checkNotNullParameter(str, "<this>");
        // Replaces every occurrence of oldChar. String.replace returns str itself when oldChar is
        // absent.
        String str2 = str.replace(oldChar, newChar);
        Preconditions2.checkNotNullExpressionValue(str2, "this as java.lang.String…replace(oldChar, newChar)");
        return str2;
    }

    /**
     * The offset comes first. Only str is null-checked, so a null other throws
     * NullPointerException from String.startsWith or other.length(). An out-of-range index gives
     * false.
     */
    public static boolean startsWithAt(int index, String str, String other, boolean ignoreCase) {
        Preconditions2.checkNotNullParameter(str, "<this>");
        if (!ignoreCase)
            return str.startsWith(other, index);
        else
            return regionMatches(str, index, other, 0, other.length(), ignoreCase);
    }

    /**
     * Case-sensitive shorthand for startsWith.
     */
    public static boolean startsWithPrefix(String s, String prefix) {
        return startsWith(s,prefix,false);
    }

    /**
     * True for an empty sequence, or for one whose every char passes CacheKeys.isWhitespace. "  "
     * is blank, but " a" reaches index 1, finds 'a' and returns false.
     */
    public static boolean isBlank(CharSequence charSequence) {
        Preconditions2.checkNotNullParameter(charSequence, "<this>");
        if (charSequence.length() != 0) {
            // Walks indices 0 through length-1 in steps of 1. A progression that is a Collection
            // and reports itself empty counts as blank without iterating.
            Iterable indices = new IntProgression(0, charSequence.length() - 1, 1);
            if (indices instanceof Collection && ((Collection) indices).isEmpty())
                return true;
            else {
                Iterator iterator = indices.iterator();
                // The do-while keeps going only while the current char is whitespace. The first
                // other char exits to return false, and running out of indices returns true.
                do {
                    if (!iterator.hasNext())
                        return true;
                } while (CacheKeys.isWhitespace(charSequence.charAt(((IntProgressionIterator) iterator).nextInt())));
                return false;
            }
        }
        return true;
    }
}
