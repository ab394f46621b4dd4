package com.dorlalio;

/**
 * Hears connectivity changes for an image request registry: when the network returns, its failed
 * requests are started again.
 */
public final class NetworkListener {
    public final RequestRegistry registry;

    public NetworkListener(RequestRegistry registry) {
        this.registry = registry;
    }

    public void onConnectivityChanged(boolean connected) {
        if (connected) {
            synchronized (registry) {
                registry.recycleTargets();
            }
        }
    }
}
