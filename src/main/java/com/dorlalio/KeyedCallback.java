/*
 * Immutable record of a cache key and a task handle whose listener list is always empty.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.List;

public final class KeyedCallback {
    public final List listeners;
    public final CacheKey3 key;
    public final TaskHandle callback;

    /**
     * Key and handle are null-checked before assignment. The listener list is the shared immutable
     * empty list, so calling add on it throws UnsupportedOperationException.
     */
    public KeyedCallback(CacheKey3 taskKey, TaskHandle taskHandle) {
        List emptyList = Collections.emptyList();
        AppUtils.requireNonNull(taskKey, "Argument must not be null");
        this.key = taskKey;
        AppUtils.requireNonNull(emptyList, "Argument must not be null");
        this.listeners = emptyList;
        AppUtils.requireNonNull(taskHandle, "Argument must not be null");
        this.callback = taskHandle;
    }
}
