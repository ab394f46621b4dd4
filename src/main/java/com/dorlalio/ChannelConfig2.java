package com.dorlalio;

/** A decoded image as the image caches hand it out: the resource and whether it may stay in memory. */
public final class ChannelConfig2 {
    public final SizedSource resource;
    public final boolean isMemoryCacheable;

    public ChannelConfig2(SizedSource resource, boolean isMemoryCacheable) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
    }
}
