/*
 * An immutable small map stored as one flat array of alternating keys and values. put sets the
 * single key ConfigReader.callbackKey to the given callback and returns a new map. It returns this
 * unchanged if that exact callback is already there. current returns the context map, or EMPTY
 * when there is none, so callers never get null. Lookups are linear scans that compare keys by
 * identity.
 */
package com.dorlalio;

import java.util.Arrays;

public final class SmallImmutableMap {
    public static final SmallImmutableMap EMPTY = new SmallImmutableMap(new Object[0]);
    // keys and values stored alternately: key at even index, value at the next one
    public final Object[] entries;

    public SmallImmutableMap(Object[] objArr) {
        this.entries = objArr;
    }

    public static SmallImmutableMap current() {
        SmallImmutableMap map = ContextHolder.INSTANCE.currentContext();
        // A missing context becomes EMPTY instead of null.
        return map == null ? EMPTY : map;
    }

    public SmallImmutableMap put(ParamBag callback2) {
        callback2.getClass();
        ArrayInitializer arrayInitializer = ConfigReader.callbackKey;
        // Steps by 2 so only keys are checked, and compares them by reference.
        for (int i = 0; i < this.entries.length; i += 2) {
            if (this.entries[i] == arrayInitializer) {
                // The same callback instance is already stored, so no copy is made.
                if (this.entries[i + 1] == callback2) {
                    return this;
                }
                // The array is cloned so this map and anyone holding it keep the old value.
                Object[] objArr = (Object[]) this.entries.clone();
                objArr[i + 1] = callback2;
                return new SmallImmutableMap(objArr);
            }
        }
        Object[] objArr2 = this.entries;
        // The key is new, so the array grows by one pair. For example, length 4 becomes 6, with
        // the key at index 4 and the value at index 5.
        Object[] copyOf = Arrays.copyOf(objArr2, objArr2.length + 2);
        copyOf[copyOf.length - 2] = arrayInitializer;
        copyOf[copyOf.length - 1] = callback2;
        return new SmallImmutableMap(copyOf);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                break;
            }
            sb.append(objArr[i]);
            sb.append('=');
            sb.append(this.entries[i + 1]);
            sb.append(", ");
            i += 2;
        }
        // Removes the trailing ", ". An empty map leaves only "{" (length 1), so nothing is cut
        // and the result is "{}". One entry gives "{k=v, " and then "{k=v}".
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 2);
        }
        return sb.append('}').toString();
    }
}
