package com.dorlalio;

/** Breadcrumb source and event logger of crash reporting; events go to the analytics proxy. */
public final class AnalyticsForwarder {
    public final AnalyticsProxy proxy;

    public AnalyticsForwarder(AnalyticsProxy proxy) {
        this.proxy = proxy;
    }
}
