package com.dorlalio;

/**
 * A {@link SizeLimitedCache} that measures entries by the size of the stored resource and passes
 * evicted resources to the recycler of the listener, if one is set.
 */
public final class ObjectSizeCache extends SizeLimitedCache {

  public RoomEventListener removalListener;

  public ObjectSizeCache(long sizeLimit) {
    super(sizeLimit);
  }

  @Override
  public final int getSize(Object item) {
    ResourceReference value = (ResourceReference) item;
    // A null entry still counts as size 1 against the limit.
    return value == null ? 1 : value.getSize();
  }

  @Override
  public final void onItemEvicted(Object key, Object item) {
    CacheKey3 cacheKey = (CacheKey3) key;
    ResourceReference oldValue = (ResourceReference) item;
    RoomEventListener listener = removalListener;
    // Without a listener nothing is recycled. The listener must be a ResourceEngine, or the cast
    // throws.
    if (listener != null && oldValue != null) {
      ((ResourceEngine) listener).resourceRecycler.recycle(oldValue, true);
    }
  }
}
