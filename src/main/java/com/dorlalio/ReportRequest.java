package com.dorlalio;

/**
 * A bag of the parts a crash-reporting component is built from: the settings controller's request,
 * cache, client and state, or a component's providers.
 */
public final class ReportRequest {
    public Object context;
    public Object request;
    public Object metadata;
    public Object defaults;
    public Object parser;
    public Object cache;
    public Object client;
    public Object gate;
    public Object settings;
    public Object settingsTask;
    public Object actionHandler;
    public Object contextHolder;
    public Object firstHolder;
    public Object closeableHolder;
    public Object binding;
    public Object secondHolder;
    public Object resourceHolder;
    public Object lookup;
    public Object codec;
    public Object resolverHolder;

    /** Settings from the cache; nothing is cached here, so null. */
    public AppSettings loadCached(int mode) {
        return null;
    }
}
