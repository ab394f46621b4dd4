package com.dorlalio;

/**
 * Settings of an image request that the image loader takes with apply: memory cache skipped, disk
 * cache policy, placeholder drawable and transformation. A frozen instance is shared, so it refuses
 * changes.
 */
public abstract class BaseConfig {
    public boolean skipMemoryCache;
    public PolicyKind diskCachePolicy;
    public int placeholderId;
    public Object transformation;
    public boolean frozen;

    private BaseConfig changeable() {
        if (frozen) {
            throw new IllegalStateException("Shared image request settings cannot change");
        }
        return this;
    }

    public BaseConfig withFlag(boolean skipMemoryCache) {
        changeable().skipMemoryCache = skipMemoryCache;
        return this;
    }

    /** The default settings: nothing beyond a new instance's. */
    public BaseConfig withDefaults() {
        return changeable();
    }

    public BaseConfig withPolicy(PolicyKind policy) {
        changeable().diskCachePolicy = policy;
        return this;
    }

    public BaseConfig diskCacheStrategy(PolicyKind policy) {
        return withPolicy(policy);
    }

    /** The placeholder drawable's resource id. */
    public BaseConfig withMode(int placeholderId) {
        changeable().placeholderId = placeholderId;
        return this;
    }

    public BaseConfig transform(Object transformation, boolean required) {
        changeable().transformation = transformation;
        return this;
    }

    public void freeze() {
        frozen = true;
    }
}
