package com.dorlalio;

/** The remote-config fetch cache. */
public interface CacheClient {
}
