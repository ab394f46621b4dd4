package com.dorlalio;

/**
 * The transport runtime that holds the uploader of transport events. No backend takes events
 * here, so nothing initializes it and getInstance fails as an uninitialized runtime does.
 */
public final class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;
    public AdLoader2 uploader;

    public static DeliveryRuntime getInstance() {
        DeliveryRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }
}
