package com.dorlalio;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

/**
 * The image loader's resources in use, held weakly by key. The "glide-active-resources" thread
 * (SwitchRunnable 0) drains the queue: a collected resource is dropped from the map.
 */
public final class ActiveResources {
    public final HashMap active = new HashMap();
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    public synchronized void handleReleased(ResourceWeakReference reference) {
        active.remove(reference.key);
        reference.resource = null;
    }
}
