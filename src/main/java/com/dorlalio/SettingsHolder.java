/*
 * Bundles default collaborators: an empty items list, shared singleton instances, a
 * ThreadFactoryLike built with 3, and a ConfigHolder state that starts at INITIAL and is the only
 * non-final field.
 */
package com.dorlalio;

import java.util.ArrayList;

public final class SettingsHolder {
    /**
     * Every instance's defaultSerializer points at this same static value.
     */
    public static final DescribedFactory DEFAULT_SERIALIZER = AlwaysOnSampler.INSTANCE;

    public final ArrayList items = new ArrayList();
    public final BackgroundThreadFactory retryPolicy = BackgroundThreadFactory.DEFAULT;
    public final RandomIdGenerator clock = RandomIdGenerator.INSTANCE;
    public ConfigHolder state = ConfigHolder.INITIAL;
    public final ThreadFactoryLike executor = new ThreadFactoryLike(3);
    public final DescribedFactory defaultSerializer = DEFAULT_SERIALIZER;
}
