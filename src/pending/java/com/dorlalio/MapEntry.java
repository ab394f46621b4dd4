/*
 * A map entry owned by a SortedFieldMap and ordered by its comparable key. equals and hashCode
 * follow the Map.Entry contract, so it matches any Map.Entry holding equal key and value. setValue
 * checks with the owning map before it changes anything.
 */
package com.dorlalio;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    final SortedFieldMap this$0;
    private final Comparable<Object> key;
    private Object value;

    public MapEntry(SortedFieldMap sortedFieldMap, Map.Entry entry) {
        this(sortedFieldMap, (Comparable<Object>) entry.getKey(), entry.getValue());
    }

    @Override
    public int compareTo(Object obj) {
        // Casts its argument, so comparing with anything other than a MapEntry throws
        // ClassCastException.
        return compareTo((MapEntry) obj);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return equals(this.key, entry.getKey()) && equals(this.value, entry.getValue());
    }

    public MapEntry(SortedFieldMap sortedFieldMap, Comparable comparable, Object obj) {
        this.this$0 = sortedFieldMap;
        this.key = comparable;
        this.value = obj;
    }

    public int compareTo(MapEntry mapEntry) {
        // Ordering uses the key alone; a null key here throws NullPointerException.
        return getKey().compareTo(mapEntry.getKey());
    }

    @Override // java.util.Map.Entry
    public Comparable<Object> getKey() {
        return this.key;
    }

    private static boolean equals(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable<Object> comparable = this.key;
        // Null parts count as 0, so key hash 5 with a null value gives 5 ^ 0 = 5.
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        // If checkMutable throws, the assignment below is never reached and the old value stays.
        this.this$0.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        // Prints as key=value, for example a=1.
        return this.key + "=" + this.value;
    }
}
