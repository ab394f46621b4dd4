/*
 * Weakly references a ChannelConfig2 and registers with the given queue, so it is enqueued once
 * that object is collected. It keeps the key. It keeps a strong resource reference only when the
 * config is memory-cacheable and z is true; otherwise resource is null.
 */
package com.dorlalio;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final boolean isCacheable;
    public SizedSource resource;
    public final CacheKey3 key;

    public ResourceWeakReference(CacheKey3 key2, ChannelConfig2 channelConfig3, ReferenceQueue referenceQueue, boolean z) {
        super(channelConfig3, referenceQueue);
        SizedSource sizedSource;
        JsonUtils2.checkNotNull(key2, "Argument must not be null");
        this.key = key2;
        if (channelConfig3.isMemoryCacheable && z) {
            sizedSource = channelConfig3.resource;
            JsonUtils2.checkNotNull(sizedSource, "Argument must not be null");
        } else {
            sizedSource = null;
        }
        this.resource = sizedSource;
        this.isCacheable = channelConfig3.isMemoryCacheable;
    }
}
