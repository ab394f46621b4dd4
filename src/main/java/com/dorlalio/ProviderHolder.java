/*
 * Gives access to a meter provider in its Resolver form.
 */
package com.dorlalio;

public interface ProviderHolder {
    Resolver getMeterProvider();
}
