package com.dorlalio;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Size-bounded cache backed by an access-ordered map; the least recently used entries are
 * evicted once the total size exceeds the maximum.
 */
public class SizeLimitedCache {
  public final long maxSize;
  public long size;
  public final Object map;

  /**
   * @param maxSizeBytes retention size threshold: removes items once their total size exceeds it.
   */
  public SizeLimitedCache(final long maxSizeBytes) {
    this.map = new LinkedHashMap<>(100, 0.75f, true);
    this.maxSize = maxSizeBytes;
  }

  public SizeLimitedCache(BackgroundThreadFactory entryCriteria, long distanceThreshold, long predicate) {
    this.map = entryCriteria;
    this.maxSize = distanceThreshold;
    this.size = predicate;
  }

  public SizeLimitedCache(long maxSize, long size, TimeUnit unit) {
    this.maxSize = maxSize;
    this.size = size;
    this.map = unit;
  }

  public synchronized Object get2(final Object key) {
    final SizedEntry entry = (SizedEntry) ((LinkedHashMap) map).get(key);
    return entry == null ? null : entry.value;
  }

  /**
   * Returns the item size. Override this together with {@link #entryRemoved} to track memory.
   * The default is to return 1 (i.e counts by items).
   * */
  public int sizeOf(Object cache) {
    return 1;
  }

  /**
   * Reports when an item is removed from the cache. Override this to listen to item-removed events.
   * */
  public void entryRemoved(Object buffer, Object object) { }

  public synchronized Object put2(final Object args, final Object tile) {
    long tileSize = sizeOf(tile);
    if (tileSize >= maxSize) {
      entryRemoved(args, tile);
      return null;
    }
    if (tile != null) size += tileSize;
    final SizedEntry value = (SizedEntry) ((LinkedHashMap) map).put(args, tile == null ? null : new SizedEntry(tile, (int) tileSize));
    if (value != null) {
      size -= value.size;
      if (!value.value.equals(tile)) entryRemoved(args, value.value);
    }
    trimToSize(maxSize);
    return value == null ? null : value.value;
  }

  public synchronized void trimToSize(long maxSize) {
    while (this.size > maxSize) {
      Iterator it = ((LinkedHashMap)map).entrySet().iterator();
      Map.Entry eldest = (Map.Entry) it.next();
      SizedEntry value = (SizedEntry) eldest.getValue();
      size -= value.size;
      Object args = eldest.getKey();
      it.remove();
      entryRemoved(args, value.value);
    }
  }
}
