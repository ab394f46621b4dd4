package com.dorlalio;

/**
 * The disk-cache strategy AppState.shareSnapshot asks for: PolicyKind kind 0, which caches both the
 * fetched data and the decoded result.
 */
public final class ImageCacheStrategy {
    public static final PolicyKind DISK_CACHE = PolicyKind.KIND_ZERO;
}
