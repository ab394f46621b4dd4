/*
 * Presents the interleaved key and value array of EntryData as a read-only, indexed list of map
 * entries.
 */
package com.dorlalio;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends CollectionDeleteResult {
   public final EntryData data;

   public ImmutableEntrySet(EntryData data) {
      this.data = data;
   }

   public boolean isImmutable() {
      return true;
   }

   public Object get(int index) {
      EntryData entryData = this.data;
      // Checks the index against the entry count before touching the array.
      CacheKeys.checkElementIndex(index, entryData.size);
      // Entry i occupies slots 2i and 2i+1, and keyOffset picks which slot holds the key, with XOR
      // 1 selecting the other slot. With offset 0 and index 3, the key is at 6 and the value at 7.
      // With offset 1, they swap.
      index *= 2;
      int offset = entryData.keyOffset;
      Object[] keysAndValues = entryData.keysAndValues;
      Object key = keysAndValues[index + offset];
      Objects.requireNonNull(key);
      Object entryValue = keysAndValues[index + (offset ^ 1)];
      Objects.requireNonNull(entryValue);
      return new AbstractMap.SimpleImmutableEntry(key, entryValue);
   }

   public int size() {
      return this.data.size;
   }
}
