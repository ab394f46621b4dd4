/*
 * Singleton that hands out the shared ConstantValueFactory as its meter provider.
 */
package com.dorlalio;

public final class FactoryProvider implements ProviderHolder {
    public static final FactoryProvider INSTANCE;

    static {
        // Reading a constant here triggers no class initialization.
        int i = DefaultContextPropagators.DEFAULT_FLAGS;
        INSTANCE = new FactoryProvider();
    }

    @Override
    public final Resolver getMeterProvider() {
        return ConstantValueFactory.INSTANCE;
    }
}
