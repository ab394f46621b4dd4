/*
 * Hands out one RemoteConfigHelper per namespace and creates it on the first request; getConfig
 * and lookup both make the same call as get.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** The remote config component: one config per namespace. */
public class ConfigProvider {
    private final Map<String, RemoteConfigHelper> configs = new HashMap<>();

    /**
     * Synchronized so that two threads asking for a new namespace at once still share one
     * instance.
     */
    public synchronized RemoteConfigHelper get(String namespace) {
        RemoteConfigHelper config = configs.get(namespace);
        if (config == null) {
            config = new RemoteConfigHelper();
            configs.put(namespace, config);
        }
        return config;
    }

    public RemoteConfigHelper getConfig(String namespace) {
        return get(namespace);
    }

    public RemoteConfigHelper lookup(String namespace) {
        return get(namespace);
    }
}
