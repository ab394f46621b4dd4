package com.dorlalio;

/** A StateObserver that takes the provider as the component provider it is. */
public interface ProviderListener extends StateObserver {
    void onProviderAvailable(ComponentProvider provider);

    @Override
    default void onStateChanged(ConfigUpdate provider) {
        onProviderAvailable((ComponentProvider) provider);
    }
}
