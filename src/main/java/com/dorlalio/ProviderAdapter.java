/*
 * Presents an SdkMeterProvider as a Resolver, forwarding each resolve call to it unchanged.
 */
package com.dorlalio;

public final class ProviderAdapter implements Resolver {
    public final SdkMeterProvider delegate;

    public ProviderAdapter(SdkMeterProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final NamedValue resolve(String scope) {
        return this.delegate.resolve(scope);
    }
}
