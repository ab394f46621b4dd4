package com.dorlalio;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of component values filled lazily: providers are collected until values is made, then
 * each new provider's value goes straight in.
 */
public final class LazyProviderSet {
    public final Set providers = ConcurrentHashMap.newKeySet();
    public Set values;
}
