/*
 * Stores entries under a CacheKey2 through a TaskDispatcher and maps a key to its File.
 */
package com.dorlalio;

import java.io.File;

public interface CacheStore {

    void store(CacheKey2 key, TaskDispatcher dispatcher);
    File resolveFile(CacheKey2 key);
}
