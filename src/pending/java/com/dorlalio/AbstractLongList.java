/*
 * Random-access list of long values whose subclasses must supply removal by index and appending.
 */
package com.dorlalio;

import java.util.RandomAccess;

public abstract class AbstractLongList extends BaseLongList implements RandomAccess, LongCollection {
   public abstract void removeAt(int i);

   public abstract void addLong(long k);
}
