/*
 * Null-checked helpers over Java arrays: copying ranges, filling, searching, turning arrays into
 * lists, and picking single elements. Most methods pass their receiver array to Preconditions2
 * before touching it. filterNotNullToList and addAllTo skip that check, and fillAll reads the
 * length before it delegates. containsElement builds on indexOfElement, toListOrEmpty on
 * toArrayList, and fillAll on fillRange. The rest work directly over System.arraycopy, Arrays and
 * Collections.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayUtilsKt extends ArrayUtilsBase {
    /**
     * Arrays.asList gives a fixed-size view backed by the array, so writes through the list change
     * the array and add or remove throws.
     */
    public static List asFixedList(Object[] objArr) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        List asList = Arrays.asList(objArr);
        Preconditions2.checkNotNullExpressionValue(asList, "asList(this)");
        return asList;
    }

    /**
     * i is the destination offset, and i2..i3 is the source range with i3 exclusive, so i3 - i2
     * bytes are copied; with i2=2 and i3=5, source[2..4] lands in destination[i..i+2].
     */
    public static void copyIntoBytes(byte[] bArr, int i, int i2, byte[] bArr2, int i3) {
        Preconditions2.checkNotNullParameter(bArr, "<this>");
        Preconditions2.checkNotNullParameter(bArr2, "destination");
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    /**
     * Same argument order as copyIntoBytes: destination offset first, then source start and
     * exclusive source end.
     */
    public static final void copyIntoObjects(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        Preconditions2.checkNotNullParameter(objArr2, "destination");
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    /**
     * Every slot in [i, i2) gets the same arrayInitializer instance, not a copy per slot.
     */
    public static void fillRange(Object[] objArr, ArrayInitializer arrayInitializer, int i, int i2) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        Arrays.fill(objArr, i, i2, arrayInitializer);
    }

    public static Object firstElement(Object[] objArr) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        if (objArr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return objArr[0];
    }

    /**
     * Receiver is not null-checked, so a null array throws NullPointerException from the for-each;
     * survivors keep their original order.
     */
    public static ArrayList filterNotNullToList(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static Object getOrNull(int i, Object[] objArr) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        // Both ends are bounds-checked, so index -1 or index length gives null rather than
        // throwing; a stored null also gives null and cannot be told apart.
        if (i < 0 || i > objArr.length - 1) {
            return null;
        }
        return objArr[i];
    }

    public static int indexOfElement(Object[] objArr, Object obj) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        int i = 0;
        // A null target is matched with == in its own loop, so Preconditions2.areEqual is only
        // ever called with a non-null first argument; the first match wins and -1 means none.
        if (obj == null) {
            int length = objArr.length;
            while (i < length) {
                if (objArr[i] == null) {
                    return i;
                }
                i++;
            }
        } else {
            int length2 = objArr.length;
            while (i < length2) {
                if (Preconditions2.areEqual(obj, objArr[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public static boolean containsElement(Object[] objArr, Object obj) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        return indexOfElement(objArr, obj) >= 0;
    }

    public static boolean containsLong(long[] jArr, long j) {
        Preconditions2.checkNotNullParameter(jArr, "<this>");
        int length = jArr.length;
        int i = 0;
        // The loop leaves i at the first matching index, or sets it to -1 once exhausted; for [3,
        // 7] and j=7 it stops at i=1 and returns true.
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            } else if (j == jArr[i]) {
                break;
            } else {
                i++;
            }
        }
        return i >= 0;
    }

    public static ArrayList toArrayList(Object[] objArr) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        // Copies into a new ArrayList, so later changes to the list do not reach the array.
        return new ArrayList(Arrays.asList(objArr));
    }

    /**
     * An empty array gives the shared empty list, one element gives a singleton list, and
     * more elements give a fresh ArrayList copy.
     */
    public static List toListOrEmpty(Object[] objArr) {
        Preconditions2.checkNotNullParameter(objArr, "<this>");
        int length = objArr.length;
        if (length == 0) {
            return Collections.emptyList();
        }
        if (length != 1) {
            return toArrayList(objArr);
        }
        return Collections.singletonList(objArr[0]);
    }

    /**
     * Exactly one element is required: zero throws NoSuchElementException, and two or more throw
     * IllegalArgumentException.
     */
    public static char singleChar(char[] cArr) {
        Preconditions2.checkNotNullParameter(cArr, "<this>");
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return cArr[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    /**
     * Duplicates collapse in the set; the array is not null-checked.
     */
    public static final void addAllTo(Object[] objArr, HashSet hashSet) {
        for (Object obj : objArr) {
            hashSet.add(obj);
        }
    }

    public static byte[] copyOfRangeBytes(int i, byte[] bArr, int i2) {
        Preconditions2.checkNotNullParameter(bArr, "<this>");
        // i2 is validated against the length first; without this, Arrays.copyOfRange would accept
        // an end past the array and pad the copy with zero bytes.
        ArrayUtilsBase.checkToIndex(i2, bArr.length);
        byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i2);
        Preconditions2.checkNotNullExpressionValue(copyOfRange, "copyOfRange(this, fromIndex, toIndex)");
        return copyOfRange;
    }

    /**
     * objArr.length is read before fillRange's null check, so a null array fails here.
     */
    public static void fillAll(Object[] objArr, ArrayInitializer arrayInitializer) {
        fillRange(objArr, arrayInitializer, 0, objArr.length);
    }
}
